// Stand-in for Google Mobile Ads (not served here): banner and native load events. Every method is
// empty so callers override only what they need and may call super.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
