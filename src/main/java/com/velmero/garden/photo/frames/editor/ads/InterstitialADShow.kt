package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.data.RemoteConfigs
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One interstitial shared by every screen. Callers fire and forget: show() never waits, and
 * navigation goes on under the ad. Nothing is loaded or shown for buyers.
 */
object InterstitialADShow {
    private const val TAG = "test_interAd"
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Blocks overlapping loads. Both load callbacks reset it, so a failed load allows a retry on
     * the next call.
     */
    private var adIsLoading = false
    private var adIsShowing = false
    /** Counts show() calls since the last ad, for the interstitial_counter rule. */
    private var showCalls = 0

    /**
     * True from show until the ad is dismissed or fails to show.
     */
    fun isInterstialAdShowing(): Boolean = adIsShowing

    /** Preloads one ad unless one is loaded or loading. */
    fun intestritialloadAd(context: Context) {
        if (GardenBilling.isPurchased || adIsLoading || mInterstitialAd != null) return
        adIsLoading = true
        // A stored remote config id wins; an empty one falls back to the bundled id.
        val adId: String = Pref[RemoteConfigs.interstitial_ad_id, ""]
        // applicationContext is used so a pending load does not hold the calling activity.
        InterstitialAd.load(
            context.applicationContext,
            adId.ifEmpty { context.getString(R.string.interstitial_id) },
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    adIsLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message)
                    mInterstitialAd = null
                    adIsLoading = false
                }
            })
    }

    /** The splash "go" button: shows the preloaded ad, if any, without the counter rule. */
    fun showInterstitialnormal(activity: Activity) {
        // This path leaves showCalls untouched, so the counter rule goes on unaffected.
        if (GardenBilling.isPurchased) return
        showLoadedAd(activity)
    }

    /**
     * Shows the loaded ad when Pref interstitial_ad_show is 1 and this is the Nth call since the
     * last ad, N being Pref interstitial_counter (default 3). Other calls only make sure an ad is
     * loading.
     */
    fun show(activity: Activity) {
        val enabled: Int = Pref[RemoteConfigs.interstitial_ad_show, 1]
        if (GardenBilling.isPurchased || enabled != 1) return
        // A counter of 1 or less shows on every call.
        val every: Int = Pref[RemoteConfigs.interstitial_counter, 3]
        // With counter 3, calls 1 and 2 only load, and call 3 shows. If no ad is ready, the count
        // stays at or above 3, so each next call tries again until one shows and the count resets
        // to 0.
        showCalls++
        if (showCalls < every) {
            intestritialloadAd(activity)
            return
        }
        if (showLoadedAd(activity)) showCalls = 0
    }

    /** Returns false when no ad was loaded; a new load is started then and after every ad. */
    private fun showLoadedAd(activity: Activity): Boolean {
        val ad = mInterstitialAd
        if (ad == null) {
            Log.d(TAG, "Ad wasn't loaded.")
            intestritialloadAd(activity)
            return false
        }
        // An interstitial shows once, so it is dropped before showing.
        mInterstitialAd = null
        adIsShowing = true
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
                adIsShowing = false
                // A fresh load follows every ad, shown or failed, so the next show has one ready.
                intestritialloadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show: " + adError.message)
                adIsShowing = false
                intestritialloadAd(activity)
            }
        }
        ad.show(activity)
        return true
    }
}
