// Stand-in for Firebase In-App Messaging (not served here): no campaigns come from a server.
// It keeps the data-collection switch and the click listeners; a test fires a click with
// clickMessageForTest, which is delivered on the main looper to every registered listener, but
// only while automatic data collection is on (with it off, no message would be shown).
package com.google.firebase.inappmessaging;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    private final Set<FirebaseInAppMessagingClickListener> clickListeners = new LinkedHashSet<>();
    private volatile boolean automaticDataCollectionEnabled = true;

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    /**
     * Kept in memory only here; the real setting persists across app restarts.
     */
    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }

    public synchronized void addClickListener(FirebaseInAppMessagingClickListener listener) {
        if (listener != null) {
            clickListeners.add(listener);
        }
    }

    /**
     * Test hook: the user clicks action of message. Returns false (and tells nobody) while
     * automatic data collection is off; otherwise posts the click to every registered listener.
     */
    public boolean clickMessageForTest(final InAppMessage message, final Action action) {
        if (!automaticDataCollectionEnabled) {
            return false;
        }
        final List<FirebaseInAppMessagingClickListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(clickListeners);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FirebaseInAppMessagingClickListener listener : listeners) {
                listener.messageClicked(message, action);
            }
        });
        return true;
    }

    /** Test hook: forgets every click listener and turns automatic data collection back on. */
    public synchronized void resetForTest() {
        clickListeners.clear();
        automaticDataCollectionEnabled = true;
    }
}
