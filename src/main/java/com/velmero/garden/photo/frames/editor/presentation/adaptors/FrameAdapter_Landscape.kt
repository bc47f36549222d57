/*
 * Supplies the rows of a RecyclerView of landscape frame thumbnails, with native and banner ad
 * rows mixed in while the user has not purchased. Each row's type comes from its Image's
 * imageName: the sentinel names "adView" and "BannerAdView" mark ad slots, and every other name is
 * a frame. getItemViewType, onCreateViewHolder and onBindViewHolder each call
 * GardenBilling.isPurchased() on every call instead of caching the result. A tapped frame saves
 * its position in SavedPositions and then passes its Image to the listner callback. Native ad rows
 * request a fresh ad on each bind, while banner rows hand their work to BannerAdNew.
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
 * context is cast to Activity when a banner row binds, so it must be an Activity whenever banner
 * rows can appear. listner receives the Image of the tapped frame.
 */
class FrameAdapter_Landscape(private val context: Context,val listner: (Image) -> Unit)  : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * These three values are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder match on. The two ad types are produced only while the user has not
     * purchased.
     */
    private var CONTENT_ITEM_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    private val BANNER_AD_VIEW_TYPE = 2
    private var items : ArrayList<Image> = ArrayList()
    /**
     * Takes the caller's list by reference through a cast instead of copying it, so the argument
     * must be an ArrayList at runtime. It does not notify the adapter, so the caller has to
     * refresh the view.
     */
    fun addList(images: List<Image>) {
        items = images as ArrayList<Image>
    }
    /**
     * Finds the image with indexOf, which compares by equals(), clears its image_status so the pro
     * badge hides, and rebinds only that row. The image must be in the list, because indexOf
     * returns -1 otherwise and the index access then throws.
     */
    fun notifyUpdateItem(image: Image)
    {
        val index = items.indexOf(image)
        items[index].image_status=false
        notifyItemChanged(index)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        var holder: RecyclerView.ViewHolder
        // When purchased, getItemViewType returns only the content type, so any other type here is
        // rejected.
        if(GardenBilling.isPurchased())
        {
            when (viewType)
            {
                CONTENT_ITEM_VIEW_TYPE ->
                {
                    val binding =
                        LayoutItemLandscapeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    holder = LandScapeFrameViewHolder(binding)
                }
                else -> {
                    throw IllegalArgumentException("Invalid view type")
                }
            }
        }
        else
        {
            when (viewType)
            {
                CONTENT_ITEM_VIEW_TYPE ->
                {
                    val binding =
                        LayoutItemLandscapeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    holder = LandScapeFrameViewHolder(binding)
                }
                // Inflates a plain View because NativeAdViewHolder finds its children by id rather
                // than through a binding.
                NATIVE_AD_VIEW_TYPE ->
                {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_ad_native_recycler_landscape, parent, false)
                    return NativeAdViewHolder(view)
                }
                BANNER_AD_VIEW_TYPE ->
                {
                    val binding =
                        LayoutBannerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    return BannerAdViewHolder(binding)
                }
               else -> {
                    throw IllegalArgumentException("Invalid view type")
                }
            }
        }
        return holder
    }
    /**
     * For example, with items [frame, adView, frame] and no purchase, position 1 returns 1 and the
     * other positions return 0. When purchased, all three return 0, so an ad sentinel is then
     * bound as an ordinary frame row.
     */
    override fun getItemViewType(position: Int): Int
    {
        return if(!GardenBilling.isPurchased())
        {
            if (items[position].imageName == "adView") NATIVE_AD_VIEW_TYPE
            else if (items[position].imageName == "BannerAdView") BANNER_AD_VIEW_TYPE
            else    CONTENT_ITEM_VIEW_TYPE
        }
        else
        {
            CONTENT_ITEM_VIEW_TYPE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(!GardenBilling.isPurchased())
        {
            // The type is computed again here rather than read from the holder, and the holder is
            // cast to the class that matches that type.
            when (getItemViewType(position))
            {
                CONTENT_ITEM_VIEW_TYPE ->
                {
                    (holder as LandScapeFrameViewHolder).bind(items[position],position)
                }
                NATIVE_AD_VIEW_TYPE ->
                {
                    (holder as NativeAdViewHolder).bind()
                }
                BANNER_AD_VIEW_TYPE ->
                {
                    (holder as BannerAdViewHolder).bind()
                }
            }
        }
        else
        {
            when (getItemViewType(position))
            {
                CONTENT_ITEM_VIEW_TYPE ->
                {
                    (holder as LandScapeFrameViewHolder).bind(items[position],position)
                }
            }
        }
    }
    /**
     * Ad sentinels are counted too, because they take positions in the same list as the frames.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This class is nested rather than inner, so it has no access to the adapter and gets its
     * context from itemView. The shimmer placeholder stays visible until an ad arrives, and then
     * the ad container replaces it.
     */
    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView: NativeAdView
        private val shimmer_view_container : ShimmerFrameLayout
        private val linearlayoutad : LinearLayout

        init {
            adView = itemView.findViewById(R.id.nativeadre)
            shimmer_view_container=itemView.findViewById(R.id.shimmer_view_container)
            linearlayoutad = itemView.findViewById(R.id.linearlayoutad)
        }

        /**
         * Read once, when the holder is constructed. An empty string means no stored ad unit id,
         * which makes bind fall back to the bundled id.
         */
        var nativeadid_recyclerview_ads = Pref.preferences.getString("nativeadid_recyclerview_ads", "") as String
        var adid: String? = ""
        /**
         * Holds the ad this row is showing now, so the next successful load can destroy it.
         */
        var loadedAd: NativeAd? = null
        fun bind() {

            // The ad id is chosen and the AdLoader built on the main thread, as the ad SDK
            // requires.
            GlobalScope.launch(Dispatchers.Main) {
                // Fall back to the bundled ad unit id when none is stored
                adid = if(nativeadid_recyclerview_ads!="")
                {
                    nativeadid_recyclerview_ads
                } else {
                    itemView.context.getString(R.string.native_id_Nativerecycler)
                }
                // The forNativeAd callback runs when an ad arrives: it swaps the shimmer for the
                // ad container and fills the ad view. When loading fails, the error is only logged
                // and the shimmer stays visible.
                val adLoader =AdLoader.Builder(
                    itemView.context,
                    adid!!
                ).forNativeAd { nativeAd ->
                    shimmer_view_container.visibility = View.GONE
                    linearlayoutad.visibility = View.VISIBLE
                    // Each bind requests a new ad; the one this row showed before is destroyed.
                    loadedAd?.destroy()
                    loadedAd = nativeAd
                    populateNativeAdView(nativeAd)
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("test_native" ,"onAdFailedToLoad called: Code:"+loadAdError.code +" and message:"+loadAdError.message)
                    }
                }).build()

                // Each call to bind sends a new request, so a row that scrolls back into view
                // loads a new ad.
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
        /**
         * Connects each asset view of the NativeAdView to its child by id, fills the assets the ad
         * supplies and hides the ones it lacks. A missing body, call to action, price or store is
         * set INVISIBLE so the layout keeps its space, while a missing icon is set GONE.
         * setNativeAd is called only after all asset views are assigned and filled.
         */
        fun populateNativeAdView(nativeAd: NativeAd) {
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<View>(R.id.ad_body)
            adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
            adView.priceView = adView.findViewById<View>(R.id.ad_price)
            adView.starRatingView = adView.findViewById<View>(R.id.ad_stars)
            adView.storeView = adView.findViewById<View>(R.id.ad_store)
            (adView.headlineView as TextView).text = nativeAd.headline

            // The headline and media are set without any check, and the media view is dereferenced
            // with !!, so the layout must contain ad_media.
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
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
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
            adView.setNativeAd(nativeAd)
            val vc = nativeAd.mediaContent?.videoController

            // Registers video lifecycle callbacks only when the media holds video, and the
            // callback object overrides no methods.
            if (nativeAd.mediaContent != null && nativeAd.mediaContent!!.hasVideoContent()) {

                vc?.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})

            }
        }
    }

    /**
     * Declared inner so bind can reach the adapter's context for the Activity cast.
     */
    inner class BannerAdViewHolder(val binding: LayoutBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Load and display the ad
            val banner_ad_selected_medium_rectangle_id = Pref.preferences.getString("banner_ad_selected_medium_rectangle_id", "") as String
            // Passes the stored medium rectangle id, which is empty when none is saved, together
            // with the fixed arguments 1 and "R".
            BannerAdNew.showBanner( context as Activity, binding,
                1, banner_ad_selected_medium_rectangle_id,"R")
        }
    }
    /**
     * Shows a portrait thumbnail, passes taps to listner without saving a position, and shows the
     * pro badge when image_status is true.
     */
    inner class PortraitFrameViewHolder(private val binding: LayoutItemPortraitBinding):  RecyclerView.ViewHolder(binding.root)
    {
        fun bind(image: Image)
        {
            binding.imgItemPortrait.applyImage(
                binding.root.context,
                image.img_thumbnail
            )
            binding.imgItemPortrait.setOnClickListener {

                listner(image)
            }
            if(image.image_status)
            {
                binding.imgPro.visibility= View.VISIBLE
            } else{
                binding.imgPro.visibility= View.GONE
            }
        }
    }
    inner class LandScapeFrameViewHolder(private val binding: LayoutItemLandscapeBinding):  RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Fills one frame row. position is the adapter position at bind time, and ad rows are
         * counted in it.
         */
        fun bind(image: Image,position: Int)
        {
            binding.imgItemLandscape.applyImage(
                binding.root.context,
                image.img_thumbnail
            )
            binding.imgItemLandscape.setOnClickListener {

                // Saves the position captured at the last bind. For example, if index 0 holds an
                // ad sentinel, the first frame saves 1, not 0.
                SavedPositions.setSelectedFrameLandscapePosition(position)
                listner(image)
            }
            // image_status true shows the pro badge. notifyUpdateItem sets it to false and rebinds
            // the row to hide the badge.
            if(image.image_status)
            {
                binding.imgPro.visibility= View.VISIBLE
            } else{
                binding.imgPro.visibility= View.GONE
            }
        }
    }


}
