/*
 * Shows landscape background thumbnails in a RecyclerView and, while GardenBilling.isPurchased is
 * false, turns list entries with placeholder names into native-ad or banner-ad rows.
 * getItemViewType picks one of three codes from the purchase flag and each Image's imageName.
 * onCreateViewHolder and onBindViewHolder branch on the same flag and cast holders to match, so
 * they assume the flag reads the same when a row is created and when it is bound. Tapping a
 * thumbnail records its position in SavedPositions and hands the Image to listner.
 * notifyUpdateItem later clears an item's pro badge in place.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBinding
import com.velmero.garden.photo.frames.editor.model.background.Image
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * context is used for Glide loads and is also cast to Activity for banner rows, so it must be an
 * Activity whenever banner placeholders can appear in the list.
 */
class BackgroundAdapterLandscapeWithAdImlimantation(
    private val context: Context,
    val listner: (Image) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are what getItemViewType returns; codes 1 and 2 are only produced
     * while the user has not purchased.
     */
    val CONTENT_ITEM_VIEW_TYPE = 0
    val NATIVE_AD_VIEW_TYPE = 1
    val BANNER_AD_VIEW_TYPE = 2
    lateinit var native: NativeAdView

    private var items = ArrayList<Image>()

    /**
     * The list is cast, not copied, so it must really be a java.util.ArrayList at runtime or the
     * cast throws ClassCastException. The adapter then shares that list with the caller, and
     * nothing is notified here, so the caller must refresh the view.
     */
    fun addList(images: List<Image>) {
        this.items = images as ArrayList<Image>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // When not purchased, all three types can be inflated; after purchase only code 0 is
        // accepted and any other code throws.
        if (!GardenBilling.isPurchased) {
            return when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    LandScapeBackgroundViewHolder(
                        LayoutItemLandscapeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                NATIVE_AD_VIEW_TYPE -> {

                    // This layout must contain every id that NativeAdViewHolder looks up, because
                    // those lookups are not null-checked.
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.layout_ad_native_recycler_landscape,
                                parent,
                                false
                            )
                    NativeAdViewHolder(view)

                }
                BANNER_AD_VIEW_TYPE -> {
                    val inflater = LayoutInflater.from(parent.context)
                    BannerAdViewHolder(LayoutBannerBinding.inflate(inflater, parent, false))

                }
                else -> throw IllegalArgumentException("Invalid view type")
            }
        } else {

            return when (viewType) {

                CONTENT_ITEM_VIEW_TYPE -> {
                    LandScapeBackgroundViewHolder(
                        LayoutItemLandscapeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * An Image named "adView" gives 1 and one named "BannerAdView" gives 2; any other name gives
     * 0. After purchase every row gives 0, so placeholder entries are bound as ordinary
     * thumbnails.
     */
    override fun getItemViewType(position: Int): Int {
        if (!GardenBilling.isPurchased) {
            return if (items[position].imageName == "adView") {
                NATIVE_AD_VIEW_TYPE
            } else if (items[position].imageName == "BannerAdView") {
                BANNER_AD_VIEW_TYPE
            } else {
                CONTENT_ITEM_VIEW_TYPE
            }
        } else {
            return CONTENT_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!GardenBilling.isPurchased) {
            // The type is recomputed from the item rather than read from the holder, so the casts
            // below hold only if the item and the flag are unchanged since the holder was created.
            val viewType = getItemViewType(position)
            if (viewType == CONTENT_ITEM_VIEW_TYPE) {
                (holder as LandScapeBackgroundViewHolder).bind(
                    items[position],
                    position
                )
            } else if (viewType == NATIVE_AD_VIEW_TYPE) {
                (holder as NativeAdViewHolder).bind()
            } else if (viewType == BANNER_AD_VIEW_TYPE) {
                (holder as BannerAdViewHolder).bind()
            }
        } else {
            (holder as LandScapeBackgroundViewHolder).bind(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BannerAdViewHolder(val binding: LayoutBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The ad unit id comes from preferences with an empty default, and the non-null
            // assertion relies on getString returning that default.
            val adID = Pref.getPreferences().getString("banner_ad_selected_medium_rectangle_id", "")
            // The cast to Activity fails when the adapter was built with a non-Activity context.
            BannerAdNew.showBanner(
                context as Activity,
                binding,
                1,
                adID!!, "R"
            )
        }

    }


    /**
     * This holder is nested rather than inner, so it reaches context only through itemView. Its
     * view lookups and preference read run once, when the holder is created.
     */
    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView: NativeAdView =
            itemView.findViewById<NativeAdView>(R.id.nativeadre)
        private val shimmer_view_container: ShimmerFrameLayout =
            itemView.findViewById(R.id.shimmer_view_container)
        private val linearlayoutad: LinearLayout =
            itemView.findViewById<LinearLayout>(R.id.linearlayoutad)

        /**
         * This id is read once per holder, so a holder never sees a preference change made after
         * it was created.
         */
        var nativeadid_recyclerview_ads: String =
            Pref.getPreferences().getString("nativeadid_recyclerview_ads", "")!!

        var adid: String? = ""
        var nativeAd: NativeAd? = null

        fun bind() {

            // A fresh ad request starts on every bind, so a recycled holder loads a new ad each
            // time it is shown; the ad it showed before is destroyed when the new one arrives.
            GlobalScope.launch(Dispatchers.Main) {

                // An empty stored id falls back to the id in the string resource.
                if (nativeadid_recyclerview_ads == "") {
                    adid = itemView.context.getString(R.string.native_id_Nativerecycler)
                } else {
                    adid = nativeadid_recyclerview_ads
                }

                val builder = AdLoader.Builder(itemView.context, adid!!)
                var adLoader: AdLoader =
                    builder.forNativeAd { unifiedNativeAd ->
                        // Shows the ad once it's loaded.
                        shimmer_view_container.visibility = View.GONE
                        // The shimmer placeholder is swapped for the ad container only on a
                        // successful load.
                        linearlayoutad.visibility = View.VISIBLE
                        nativeAd?.destroy()
                        nativeAd = unifiedNativeAd
                        populateNativeAdView(unifiedNativeAd)
                    }.withAdListener(object : AdListener() {
                        // On failure the error is only logged; the shimmer and any previously
                        // shown ad are left as they were.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e(
                                "test_native",
                                "onAdFailedToLoad called: Code:" + adError.code + " and message:" + adError.message
                            )
                        }
                    }).build()

                adLoader.loadAd(AdRequest.Builder().build())

            }
        }

        /**
         * The asset views are registered on adView again on every load before they are filled.
         * When an asset is null its view is hidden: INVISIBLE keeps the space in the layout, while
         * the icon uses GONE and so collapses.
         */
        fun populateNativeAdView(nativeAd: NativeAd) {

            // The cast and the later non-null assertions throw if the layout lacks any of these
            // ids.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)
            adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
            adView.priceView = adView.findViewById<TextView>(R.id.ad_price)
            adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)
            adView.storeView = adView.findViewById<TextView>(R.id.ad_store)
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.mediaView!!.mediaContent = nativeAd.mediaContent

            // A missing body leaves its space empty rather than reflowing the layout.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // The icon is collapsed rather than merely hidden, unlike the text assets.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }


            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.mediaContent?.videoController

            // Attach lifecycle callbacks only when the ad carries a video asset.
            if (nativeAd.mediaContent != null && nativeAd.mediaContent!!.hasVideoContent()) {

                vc?.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                })
            }
        }
    }

    inner class PortraitBackgroundViewHolder(val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This bind loads the thumbnail and forwards clicks to listner, but it records no
         * position.
         */
        fun bind(image: Image) {

            Glide.with(context).load(image.img_thumbnail).into(binding.imgItemPortrait)
            binding.imgItemPortrait.setOnClickListener {
                listner(image)
            }

            // Any image_status other than false shows the pro badge.
            if (image.image_status == false) {
                binding.imgPro.visibility = View.GONE
            } else {
                binding.imgPro.visibility = View.VISIBLE
            }
        }
    }

    inner class LandScapeBackgroundViewHolder(val binding: LayoutItemLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is captured when the row is bound, not read when the click happens. Ad rows
         * occupy slots in items, so it counts them; for example, content after one ad placeholder
         * at index 2 is stored as 3.
         */
        fun bind(image: Image, position: Int) {

            Glide.with(context).load(image.img_thumbnail).into(binding.imgItemLandscape)
            binding.imgItemLandscape.setOnClickListener {
                // The position is saved before listner runs, so the listener can read it.
                SavedPositions.selectedBackgroundLandscapePosition = position
                listner(image)
            }

            if (image.image_status == false) {
                binding.imgPro.visibility = View.GONE
            } else {
                binding.imgPro.visibility = View.VISIBLE
            }

        }
    }

    /**
     * The item is found by equals. If it is absent, indexOf returns -1 and items[-1] throws
     * IndexOutOfBoundsException. Only the matching row is redrawn, which hides its pro badge.
     */
    fun notifyUpdateItem(image: Image) {
        val index = items.indexOf(image)
        items[index].image_status = false
        notifyItemChanged(index)
    }

}
