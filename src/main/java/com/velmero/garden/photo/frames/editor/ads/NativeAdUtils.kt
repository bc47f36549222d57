/*
 * Both native slots go through loadInto, which either hides the slot at once or starts one
 * AdLoader request. The ad arrives later in a callback that builds a minimal NativeAdView holding
 * only a headline and puts it in the slot. A failed load hides the slot instead. Until one of
 * those callbacks runs, the slot is left as it was.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.LayoutAdNativeBinding
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

/**
 * Native ad for a screen slot. status 1 loads and shows it; any other status, no network or a purchase hides
 * the slot.
 */
object NativeAdUtils {
    fun loadNativeAd(activity: Activity, binding: LayoutAdNativeBinding, status: Int) {
        loadInto(activity, binding.root as ViewGroup, status, Pref["native_ad_id", ""], R.string.native_id)
    }
}

/** Loads a native ad with the stored id (or the bundled one) into the slot, which it hides when none shows. */
internal fun loadInto(activity: Activity, slot: ViewGroup, status: Int, storedId: String, defaultIdRes: Int) {
    // With status 0, for example, the slot is hidden and no request is made.
    if (status != 1 || GardenBilling.isPurchased() || !isNetworkAvailable(activity)) {
        slot.visibility = View.GONE
        return
    }
    val adId = storedId.ifEmpty { activity.getString(defaultIdRes) }
    AdLoader.Builder(activity, adId)
        .forNativeAd { ad: NativeAd ->
            if (activity.isDestroyed) {
                ad.destroy()
                return@forNativeAd
            }
            val adView = NativeAdView(activity)
            val headline = TextView(activity).apply { text = ad.headline }
            adView.addView(headline)
            // The headline view is registered before setNativeAd, so the ad view knows which child
            // shows the headline.
            adView.headlineView = headline
            adView.setNativeAd(ad)
            // Old content is cleared, so a second load replaces the earlier ad instead of stacking
            // on it.
            slot.removeAllViews()
            slot.addView(adView)
            slot.visibility = View.VISIBLE
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("Native Ad", "$loadAdError")
                slot.visibility = View.GONE
            }
        })
        .withNativeAdOptions(NativeAdOptions.Builder().build())
        .build()
        .loadAd(AdRequest.Builder().build())
}
