// Stand-in for Google Mobile Ads (not served here): a rewarded ad. Loading needs no network: a non-empty
// ad unit id loads, an empty one fails with a LoadAdError; the result is posted to the main
// looper. show(activity, listener) then, on the main looper, reports onAdShowedFullScreenContent,
// gives the listener its RewardItem, and reports onAdDismissedFullScreenContent. An ad shows once;
// showing it again reports onAdFailedToShowFullScreenContent and grants nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        if (context == null || adRequest == null || loadCallback == null) {
            throw new IllegalArgumentException("context, adRequest and loadCallback must not be null");
        }
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                loadCallback.onAdLoaded(new RewardedAd());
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

    public void show(final Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final boolean alreadyShown = shown;
        shown = true;
        mainHandler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (alreadyShown || activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(alreadyShown ? 1 : 0,
                            alreadyShown ? "The ad has already been shown." : "The activity is not available.",
                            DOMAIN));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            // Reward and dismissal follow at once here; the real ad grants the reward only when
            // the user earns it and reports dismissal when the user closes it.
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
