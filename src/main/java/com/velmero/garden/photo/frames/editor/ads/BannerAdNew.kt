/*
 * Loads an AdMob banner into a shared banner layout, or hides that layout. The ad unit id comes
 * from a stored preference when that preference is non-empty, and otherwise from the caller. With
 * a network present and no purchase recorded, status 1 requests a standard adaptive banner and
 * status 2 requests a collapsible one. In both cases, a successful load swaps the shimmer
 * placeholder and loading text for the ad view. Each other case hides the whole layout.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdNew {
    /**
     * Status 1 gives a plain banner, status 2 a collapsible one, and any other value hides the
     * layout. sizeAd "P" selects portrait sizing, and any other string selects landscape.
     */
    fun showBanner(
        activity: Activity,
        layoutBannerBinding: LayoutBannerBinding,
        status: Int,
        id: String,
        sizeAd: String
    ) {
        // A stored ad unit id overrides the one passed in
        var adId = Pref.getDataPreference("", "banner_ad_id")

        // An empty stored value means no override, so the passed id is used.
        if (adId == "") {
            adId = id
        }

        //Set admob banner ad
        if (isNetworkAvailable(activity)) {
            // A purchase suppresses the ad in both status branches and sends control to the hiding
            // else branch.
            if (status == 1 && !GardenBilling.isPurchased()) {

                layoutBannerBinding.root.visibility = View.VISIBLE
                val adView = AdView(activity)
                adView.adUnitId = adId

                // Only the exact string "P" picks portrait; "p" or "portrait" falls to landscape
                // sizing.
                if (sizeAd == "P") {
                    adView.adSize = getAdSizePortrait(activity)

                } else {
                    adView.adSize = getAdSizeLandscape(activity)

                }

                val adRequest = AdRequest.Builder().build()

                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // This flag is set only on the status 1 path, never for collapsible
                        // banners.
                        Constants.checkIsBannerSplashLoaded = true
                        Log.d("Banner Ad", "Loaded")
                        layoutBannerBinding.shimmerViewContainer.stopShimmer()
                        layoutBannerBinding.shimmerViewContainer.visibility = View.GONE
                        layoutBannerBinding.txtAdisLoading.visibility = View.GONE
                        // Clearing the container first leaves exactly one ad view inside it if the
                        // layout already held children.
                        layoutBannerBinding.banner.removeAllViews()

                        layoutBannerBinding.banner.addView(adView)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(loadAdError)
                        // On failure, this path only logs, so the placeholder views keep whatever
                        // state the layout had.
                        Log.d("Banner Ad", "$loadAdError")
                    }
                }
            } else if (status == 2 && !GardenBilling.isPurchased()) {
                layoutBannerBinding.root.visibility = View.VISIBLE

                val adView = AdView(activity)
                adView.adUnitId = adId
                if (sizeAd == "P") {
                    adView.adSize = getAdSizePortrait(activity)

                } else {
                    adView.adSize = getAdSizeLandscape(activity)

                }
                val extras = Bundle()
                // This extra is sent through the AdMob adapter to ask for a collapsible banner
                // anchored at the top.
                extras.putString("collapsible", "top")

                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()

                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        layoutBannerBinding.shimmerViewContainer.stopShimmer()
                        layoutBannerBinding.shimmerViewContainer.visibility = View.GONE
                        layoutBannerBinding.txtAdisLoading.visibility = View.GONE

                        layoutBannerBinding.banner.removeAllViews()

                        layoutBannerBinding.banner.addView(adView)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(loadAdError)

                        // On failure, the shimmer and loading text are shown again and restarted,
                        // so the slot shows the placeholder rather than staying blank.
                        layoutBannerBinding.shimmerViewContainer.startShimmer()
                        layoutBannerBinding.shimmerViewContainer.visibility = View.VISIBLE
                        layoutBannerBinding.txtAdisLoading.visibility = View.VISIBLE

                    }
                }
            } else {
                // Reached when status is neither 1 nor 2, or when a purchase is recorded.
                layoutBannerBinding.root.visibility = View.GONE
            }
        } else {
            // With no network, no ad view is created at all.
            layoutBannerBinding.root.visibility = View.GONE
        }

    }
}
