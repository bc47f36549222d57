/*
 * Shows a list of Image items as portrait frame thumbnails and, while GardenBilling.isPurchased()
 * is false, turns placeholder items into native-ad or banner-ad rows. getItemViewType picks a row
 * type from the item's imageName, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder casts the holder back and binds it. All three read the purchase state on every
 * call, so they agree only while that state stays the same. addList supplies the list, and a frame
 * click records its position in SavedPositions before passing the Image to listner.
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
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBinding
import com.velmero.garden.photo.frames.editor.model.frame.Image
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import com.velmero.garden.photo.frames.editor.util.applyImage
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
 * The context is used by LandScapeFrameViewHolder for Glide and is cast to Activity when a banner
 * row binds, so it must be an Activity whenever banner placeholders are shown.
 */
class FrameAdapter_Portrait(
    private val context: Context,
    val listner: (Image) -> Unit
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indices here are adapter positions, so ad placeholder items count as rows just like frames.
     */
    private var items = ArrayList<Image>()
    /**
     * getItemViewType returns these three values and onCreateViewHolder switches on them, so they
     * must stay distinct.
     */
    private var CONTENT_ITEM_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    private val BANNER_AD_VIEW_TYPE = 2

    /**
     * Keeps the caller's list object itself, with no copy, and the cast requires it to be an
     * ArrayList. Nothing is notified here, so the caller must refresh the adapter after calling
     * it.
     */
    fun addList(images:  List<Image>) {
        items = images as ArrayList<Image>
    }
    /**
     * Finds the row by equals through indexOf, clears image_status so that row's pro badge hides,
     * and redraws only that row. The image must be in the list: indexOf gives -1 otherwise, and
     * the index lookup then throws.
     */
    fun notifyUpdateItem(image:Image){
        val index = items.indexOf(image)
        items[index].image_status = false
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Without a purchase, three row types can appear, and each gets its own holder class.
        if (!GardenBilling.isPurchased()){
            return when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    val binding = LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    PortraitFrameViewHolder(binding)
                }
                NATIVE_AD_VIEW_TYPE -> {
                    NativeAdViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_ad_native_recycler_potrait,
                            parent,
                            false
                        )
                    )
                }
                BANNER_AD_VIEW_TYPE -> {
                    val binding = LayoutBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    BannerAdViewHolder(binding)
                }
                else -> {
                    // Reached only for a view type that getItemViewType never returns.
                    throw IllegalArgumentException("Invalid view type")
                }
            }
        }else{
            // After a purchase, getItemViewType returns only the content type, so any other value
            // is rejected.
            return  when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    val binding = LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    PortraitFrameViewHolder(binding)
                }
                else -> {
                    throw IllegalArgumentException("Invalid view type")
                }
            }
        }

    }


    override fun getItemViewType(position: Int): Int {
        // Example with imageNames ["a", "adView", "b", "BannerAdView"]: unpurchased gives types 0,
        // 1, 0, 2, and purchased gives 0, 0, 0, 0. In the purchased case the placeholders are
        // bound as ordinary frames.
        return if (!GardenBilling.isPurchased()){

            // Ad slots are marked by placeholder items with these image names
            if (items[position].imageName == "adView") {
                return NATIVE_AD_VIEW_TYPE
            }else if (items[position].imageName == "BannerAdView") {
                return BANNER_AD_VIEW_TYPE
            }
            else {
                CONTENT_ITEM_VIEW_TYPE
            }
        }else{
            CONTENT_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!GardenBilling.isPurchased()){
            // The type is recomputed from the position, so the cast matches the holder that
            // onCreateViewHolder built for the same type, as long as the purchase state has not
            // changed in between.
            when (getItemViewType(position)) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    val viewHolder = holder as PortraitFrameViewHolder
                    val model = items[position]
                    viewHolder.bind(model, position)
                }
                NATIVE_AD_VIEW_TYPE -> {
                    val viewHolder = holder as NativeAdViewHolder
                    viewHolder.bind()
                }
                BANNER_AD_VIEW_TYPE -> {
                    val viewHolder = holder as BannerAdViewHolder
                    viewHolder.bind()
                }
               else ->{}
            }
        }else{
            // When purchased, every holder is a PortraitFrameViewHolder, so the cast holds for
            // every row.
            val viewHolder = holder as PortraitFrameViewHolder
            val model = items[position]
            viewHolder.bind(model, position)
        }
    }

    override fun getItemCount(): Int {
        // The count includes ad placeholder items, not just frames.
        return items.size
    }

    /**
     * A nested class, so it sees no adapter state. Its ad unit id is read from Pref once, when the
     * holder is created.
     */
    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * An empty value makes bind fall back to the native_id_Nativerecycler string resource.
         */
        var nativeadid_recyclerview_ads: String = Pref.getdataSting("nativeadid_recyclerview_ads","")
        var adid: String? = ""
        var nativeAd: NativeAd? = null
        private val adView: NativeAdView
        /**
         * The shimmer shows until an ad arrives, and the ad success callback hides it.
         */
        private val shimmer_view_container: ShimmerFrameLayout
        private val linearlayoutad: LinearLayout

        init {
           adView = itemView.findViewById(R.id.nativeadre)
           shimmer_view_container = itemView.findViewById(R.id.shimmer_view_container)
           linearlayoutad = itemView.findViewById(R.id.linearlayoutad)
        }

        fun bind() {
            // Every bind starts a new ad request. A recycled holder that is bound again loads a
            // fresh ad into the same view and destroys the one it showed before.
            GlobalScope.launch(Dispatchers.Main) {
                adid = if (nativeadid_recyclerview_ads==""){
                    itemView.context.getString(R.string.native_id_Nativerecycler)
                }else{
                    nativeadid_recyclerview_ads
                }
                // The success callback swaps the placeholder for the ad container. It destroys the
                // previously held ad before storing and showing the new one.
                val builder =
                    AdLoader.Builder(itemView.context, adid!!)
                        .forNativeAd { ad: NativeAd ->
                            shimmer_view_container.visibility = View.GONE
                            linearlayoutad.visibility = View.VISIBLE
                            nativeAd?.destroy()
                            nativeAd = ad
                            populateNativeAdView(ad)
                        }
                // A failed load is only logged, so the shimmer stays up and the container keeps
                // whatever visibility it had.
                val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("test_native", "onAdFailedToLoad called: Code:" + loadAdError.code + " and message:"+loadAdError.message)
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        /**
         * Registers each asset view with the NativeAdView, fills it from the ad, and hides any
         * asset the ad leaves null. INVISIBLE keeps the slot's space, while a missing icon uses
         * GONE and collapses it.
         */
        fun populateNativeAdView(nativeAd: NativeAd) {
            // The layout must hold these ids with these view classes, otherwise the casts below
            // throw.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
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

            // Called after every asset view is registered and filled, so the ad is tied to the
            // views set above.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc: VideoController? = nativeAd.mediaContent?.videoController

            // Attach lifecycle callbacks when the ad has video content.
            if (nativeAd.mediaContent != null && nativeAd.mediaContent!!.hasVideoContent()) {
                vc?.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                }
            }

        }
    }

    /**
     * An inner class, so it can reach listner.
     */
    inner class PortraitFrameViewHolder(private val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Image, position: Int) {
            binding.imgItemPortrait.applyImage(binding.root.context, image.img_thumbnail)
            binding.imgItemPortrait.setOnClickListener {
                // Stores the position given at bind time. It is set before listner runs, so the
                // listener can read it.
                SavedPositions.selectedFramePortraitPosition = position
                listner(image)
            }
            // image_status true marks a pro frame and shows the imgPro badge. notifyUpdateItem
            // clears it to hide the badge.
            if (image.image_status) {
                binding.imgPro.visibility = View.VISIBLE
            } else {
                binding.imgPro.visibility = View.GONE
            }
        }
    }

    /**
     * Loads the thumbnail with Glide through the adapter's context and applies the same badge rule
     * as the portrait holder. Unlike that holder, a click saves no position.
     */
    inner class LandScapeFrameViewHolder(private val binding: LayoutItemLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Image) {
            Glide.with(context).load(image.img_thumbnail).into(binding.imgItemLandscape)
            binding.imgItemLandscape.setOnClickListener {
                listner(image)
            }
            if (!image.image_status) {
                binding.imgPro.visibility = View.GONE
            } else {
                binding.imgPro.visibility = View.VISIBLE
            }
        }
    }

    inner class BannerAdViewHolder(val binding: LayoutBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The medium-rectangle unit id comes from Pref with an empty default and is passed
            // unchanged to BannerAdNew.showBanner along with this row's binding.
            val unit_id: String = Pref.getdataSting("banner_ad_selected_medium_rectangle_id", "")
            BannerAdNew.showBanner(
                context as Activity,
                binding,
                1,
                unit_id,
                "R"
            )
        }
    }
}
