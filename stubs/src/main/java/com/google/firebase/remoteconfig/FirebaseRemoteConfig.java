// Stand-in for Firebase Remote Config (not served here): one in-memory client. The "server" is
// the stand-in's own store, empty unless a test puts values in it with setTestValue, so getString
// answers "" and the app's own defaults apply. fetchAndActivate copies the server values into the
// fetched set (unless the last fetch is newer than the minimum fetch interval) and activates
// them; getString reads the active values. Calls answer with completed Tasks from the real
// play-services-tasks library, whose listeners run on the main thread.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> serverValues = new HashMap<>();
    private Map<String, String> fetchedValues;
    private final Map<String, String> activeValues = new HashMap<>();
    private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    /** The task's result is true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        fetch();
        return Tasks.forResult(activateFetched());
    }

    /** The task's result is true when there were fetched values not yet active and they changed the active ones. */
    public synchronized Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }

    /**
     * Test hook: puts a value on the stand-in's server side. The app sees it after its next
     * fetchAndActivate (the app's fetch interval is 0).
     */
    public synchronized void setTestValue(String key, String value) {
        if (value == null) {
            serverValues.remove(key);
        } else {
            serverValues.put(key, value);
        }
    }

    /** Test hook: empties the server, fetched and active values and forgets the last fetch time. */
    public synchronized void clearTestValues() {
        serverValues.clear();
        fetchedValues = null;
        activeValues.clear();
        lastFetchMillis = -1;
    }

    private void fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
            return;
        }
        lastFetchMillis = now;
        fetchedValues = new HashMap<>(serverValues);
    }

    private boolean activateFetched() {
        if (fetchedValues == null) {
            return false;
        }
        boolean changed = !fetchedValues.equals(activeValues);
        activeValues.clear();
        activeValues.putAll(fetchedValues);
        fetchedValues = null;
        return changed;
    }
}
