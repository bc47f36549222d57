// Stand-in for Google Mobile Ads (not served here): events of a full-screen ad (interstitial, rewarded,
// app open). Every method is empty so callers override only what they need and may call super.
package com.google.android.gms.ads;

/**
 * The real class also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
