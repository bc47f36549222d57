/*
 * Loads and shows interstitial ads from the Google Mobile Ads library, keeping at most one loaded
 * ad in a shared field. loadInterstitialAd preloads an ad that showInterstitial later shows behind
 * a progress dialog, while loadAndShowInterstial loads a fresh ad through loadWithCallBack and
 * shows it as soon as it arrives. Both show paths clear the stored ad when it is dismissed or
 * fails to show, so another load is needed before the next show. Callers get a boolean result:
 * true when the ad was dismissed, false on a load failure, on a show failure or when no ad is
 * stored.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.data.RemoteConfigs
import com.velmero.garden.photo.frames.editor.util.Pref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdHelper {
    /**
     * Shared by all three public paths; a later load overwrites it, and the show paths set it back
     * to null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    const val TAG_INTERESTIAL = "test_interAd"
    private var adIsLoading: Boolean = false
    /**
     * Kept as a field so the full screen callbacks can dismiss the same dialog they were opened
     * with; cleared once dismissed, so it holds no finished activity.
     */
    var dialog: Dialog? = null

    /**
     * Preloads without reporting back; the result shows only as mInterstitialAd being non-null
     * when showInterstitial runs.
     */
    fun loadInterstitialAd(activity: Activity,adUnitId:String) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        TAG_INTERESTIAL,
                        "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message
                    )
                    adIsLoading = false
                    // Clearing on failure sends a later showInterstitial into its no-ad branch, so
                    // it reports false instead of showing an old ad.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG_INTERESTIAL, "Ad was loaded.")
                    this@InterstitialAdHelper.mInterstitialAd = interstitialAd
                    adIsLoading = false
                }
            })

    }

    /**
     * Puts up a non-cancelable progress dialog first. If an ad is stored, it shows the ad 1000 ms
     * later on the main looper and leaves the dialog up until the ad is dismissed or fails. With
     * no stored ad, it closes the dialog and reports false at once.
     */
    fun showInterstitial(activity: Activity, hasAdShown: (Boolean) -> Unit) {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_custom_progress)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()

        if (mInterstitialAd != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                mInterstitialAd?.show(activity)
            }, 1000)

            // This is attached at once, before the delayed show runs, so it is in place when the
            // ad opens.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG_INTERESTIAL, "Ad was dismissed.")
                    mInterstitialAd = null
                    dialog?.dismiss()
                    dialog = null
                    // True comes only after the user has closed the ad, so the caller continues
                    // once the screen is its own again.
                    hasAdShown(true)

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG_INTERESTIAL, "Ad failed to show.")
                    mInterstitialAd = null
                    dialog?.dismiss()
                    dialog = null
                    hasAdShown(false)

                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG_INTERESTIAL, "Ad showed fullscreen content.")
                }
            }
        } else {
            Log.d(TAG_INTERESTIAL, "Ad wasn't loaded.")
            dialog?.dismiss()
            dialog = null
            hasAdShown(false)
        }
    }

    /**
     * Shows no dialog and always starts a new load. The ad unit id comes from the remote config
     * value saved in Pref, or from the bundled string resource when that value is empty.
     */
    fun loadAndShowInterstial(activity: Activity, hasAdShown: (Boolean) -> Unit) {
        val adUnitId = Pref.getdataSting(RemoteConfigs.interstitial_ad_id, "")
            .ifEmpty { activity.getString(R.string.interstitial_id) }
        // This runs when the load ends; it is true only after onAdLoaded has stored the ad.
        loadWithCallBack(activity, adUnitId) {
            if (it) {
                if (mInterstitialAd != null) {
                    // The callback is set before show, so a dismissal or a failure to show both
                    // reach hasAdShown, and the cleared field forces a new load next time.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG_INTERESTIAL, "Ad was dismissed.")
                            mInterstitialAd = null
                            hasAdShown(true)

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG_INTERESTIAL, "Ad failed to show.")
                            mInterstitialAd = null
                            hasAdShown(false)

                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG_INTERESTIAL, "Ad showed fullscreen content.")
                        }
                    }

                    mInterstitialAd?.show(activity)
                } else {
                    Log.d(TAG_INTERESTIAL, "Ad wasn't loaded.")
                    hasAdShown(false)
                }
            } else {
                // After a load failure, this reports false without trying to show anything.
                hasAdShown(false)
            }
        }
    }

    /**
     * Makes the same request as loadInterstitialAd but reports the outcome through hasAdLoaded,
     * which runs after mInterstitialAd has been updated.
     */
    private fun loadWithCallBack(
        activity: Activity,
        adUnitId: String,
        hasAdLoaded: (Boolean) -> Unit) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        TAG_INTERESTIAL,
                        "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message
                    )
                    adIsLoading = false
                    mInterstitialAd = null
                    hasAdLoaded(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG_INTERESTIAL, "Ad was loaded.")
                    // The ad is stored before hasAdLoaded(true) runs, and loadAndShowInterstial
                    // relies on this order when it reads the field.
                    this@InterstitialAdHelper.mInterstitialAd = interstitialAd
                    adIsLoading = false
                    hasAdLoaded(true)

                }
            })

    }
}
