// Stand-in for Google Mobile Ads (not served here): an interstitial ad. Loading needs no network: a
// non-empty ad unit id loads, an empty one fails with a LoadAdError; the result is posted to the
// main looper. show(activity) then reports, on the main looper, onAdShowedFullScreenContent and
// then onAdDismissedFullScreenContent to the callback set at that moment (so a callback set just
// after show is still told). An ad shows once; showing it again reports
// onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        if (context == null || adRequest == null || loadCallback == null) {
            throw new IllegalArgumentException("context, adRequest and loadCallback must not be null");
        }
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError(1, "Invalid request: the ad unit id is empty.", DOMAIN));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(final Activity activity) {
        final boolean alreadyShown = shown;
        shown = true;
        mainHandler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (alreadyShown) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
            } else if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The activity is not available.", DOMAIN));
            } else {
                // Dismissal is reported at once here; the real ad reports it only when the user
                // closes the ad.
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
