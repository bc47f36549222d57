// Stand-in for Google Mobile Ads (not served here): the AdMob mediation adapter class. The app only
// uses it as the key of a network extras bundle in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
