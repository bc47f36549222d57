package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app open ad when the app comes to the foreground. An ad is loaded ahead: the first
 * call only starts a load, a later call shows the loaded ad and loads the next. Ads older than
 * four hours are dropped. Nothing happens for buyers.
 */
class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var loadTime = 0L
    var isShowingAd = false

    fun showAdIfAvailable(activity: Activity, adUnitId: String) {
        // Blocks a second show while one ad is on screen.
        if (isShowingAd || GardenBilling.isPurchased) return
        val ad = appOpenAd
        // An expired ad is never shown. It is dropped so the load guard below lets a fresh load
        // through.
        if (ad == null || System.currentTimeMillis() - loadTime > MAX_AGE_MS) {
            appOpenAd = null
            loadAd(activity.applicationContext, adUnitId)
            return
        }
        // An ad shows once, so it is dropped before showing.
        appOpenAd = null
        isShowingAd = true
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                // The next ad is loaded after each show, so a later foreground can show it.
                loadAd(activity.applicationContext, adUnitId)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show: " + adError.message)
                isShowingAd = false
                loadAd(activity.applicationContext, adUnitId)
            }
        }
        ad.show(activity)
    }

    private fun loadAd(context: Context, adUnitId: String) {
        // Only one load at a time, and none while an ad is held.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    this@AppOpenAdManager.appOpenAd = appOpenAd
                    loadTime = System.currentTimeMillis()
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "Ad failed to load: " + loadAdError.message)
                    isLoadingAd = false
                }
            })
    }

    private companion object {
        const val TAG = "test_appOpen"
        /**
         * 4 h is 14,400,000 ms.
         */
        const val MAX_AGE_MS = 4 * 60 * 60 * 1000L
    }
}
