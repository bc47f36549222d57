/*
 * Feeds a RecyclerView grid of portrait images. Until GardenBilling reports a purchase, list
 * entries titled "adView" or "BannerAdView" are drawn as native or banner ad rows instead of
 * pictures. getItemViewType reads the title, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts it and binds it, so all three rely on the same purchase state. Picture
 * rows pass remove and open taps to myFilesPortaritListener, which must be assigned before any row
 * is tapped. updateList swaps the whole list and redraws every row.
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
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBinding
import com.velmero.garden.photo.frames.editor.presentation.files.MyFilesInterfaceListener
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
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
 * The context must be an Activity whenever banner rows can appear, because the banner holder casts
 * it to Activity before showing the banner.
 */
class MyFilesPortraitAdaptor(
    private var items: List<Image>,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. All three switch on these same values, so changing one affects every path.
     */
    val CONTENT_ITEM_VIEW_TYPE = 0
    val NATIVE_AD_VIEW_TYPE = 1
    val BANNER_AD_VIEW_TYPE = 2
    /**
     * Assigned from outside after the adapter is built. Being lateinit, it throws if read before
     * assignment, and it is only read when a picture row's remove control or image is tapped.
     */
    lateinit var myFilesPortaritListener: MyFilesInterfaceListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Before purchase all three row kinds can be created. After purchase only picture rows
        // exist, and any other type code throws IllegalArgumentException.
        if (!GardenBilling.isPurchased()) {
            return when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    val binding = LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    PortraitViewHolder(binding)
                }

                NATIVE_AD_VIEW_TYPE -> {
                    val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_ad_native_recycler_potrait, parent, false)
                    NativeAdViewHolder(view)
                }
                BANNER_AD_VIEW_TYPE -> {
                    val binding = LayoutBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    BannerAdViewHolder(binding )
                }
                else -> throw IllegalArgumentException("Invalid view type")
            }

        } else {
            // Once purchased, getItemViewType returns only CONTENT_ITEM_VIEW_TYPE, so this branch
            // sees another value only if the purchase state changed between the two calls.
            if (viewType == CONTENT_ITEM_VIEW_TYPE)
                return PortraitViewHolder(
                    LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else
                throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The row kind is chosen from the title alone. For example, an entry titled "BannerAdView"
     * yields 2, one titled "adView" yields 1, and any other title yields 0. After purchase even
     * marker entries return 0, so they are bound as pictures and load their uri.
     */
    override fun getItemViewType(position: Int): Int {
        if (!GardenBilling.isPurchased()) {
            return if (items[position].title == "adView") {
                NATIVE_AD_VIEW_TYPE
            } else if (items[position].title == "BannerAdView") {
                BANNER_AD_VIEW_TYPE
            } else {
                CONTENT_ITEM_VIEW_TYPE
            }


        }
        else{
            return CONTENT_ITEM_VIEW_TYPE
        }


    }

    /**
     * Works out the type again from the position instead of inspecting the holder, then casts. The
     * cast holds only while the purchase state matches the one used when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!GardenBilling.isPurchased()) {
            val viewType = getItemViewType(position)

            if (viewType == CONTENT_ITEM_VIEW_TYPE) {
                (holder as PortraitViewHolder).bind(items[position], position)
            } else if (viewType == NATIVE_AD_VIEW_TYPE) {
                val nativeAdViewHolder = holder as NativeAdViewHolder
                nativeAdViewHolder.bind()
            } else if (viewType == BANNER_AD_VIEW_TYPE) {
                val bannerAdViewHolder = holder as BannerAdViewHolder
                bannerAdViewHolder.bind()
            }
        } else {
            (holder as PortraitViewHolder).bind(items[position], position)
        }
    }

    /**
     * Replaces the list reference and signals a full data change. Every visible row rebinds, and
     * each visible native or banner row starts a new ad request.
     */
    fun updateList(items: List<Image>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class BannerAdViewHolder(val binding: LayoutBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the stored medium rectangle id on every bind and passes it, with the activity and
         * binding, to BannerAdNew.showBanner. A changed preference therefore takes effect on the
         * next bind.
         */
        fun bind() {

            var fcm_banner_ad_selected_medium_rectangle_id :String
            fcm_banner_ad_selected_medium_rectangle_id= Pref.getValue("banner_ad_selected_medium_rectangle_id","")
            BannerAdNew.showBanner(context as Activity,binding,1,fcm_banner_ad_selected_medium_rectangle_id, "R")

        }

    }


    inner class PortraitViewHolder(private val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the adapter position at bind time and is passed to removeImage unchanged. It
         * is only refreshed when this row is bound again.
         */
        fun bind(image: Image, position: Int) {


            Glide.with(context).load(image.uri).into(binding.imgItemPortrait)
            // Set on every bind, so each recycled row shows the remove control whatever state the
            // view had before.
            binding.constraintRemoveLayout.visibility = View.VISIBLE
            binding.constraintRemoveLayout.setOnClickListener {
                myFilesPortaritListener.removeImage(image, position)
            }
            binding.imgItemPortrait.setOnClickListener {
                Log.d("test_remove","FIle open")
                // The image is disabled before openImage and enabled again right after it on the
                // same thread, so it is clickable again as soon as openImage returns.
                binding.imgItemPortrait.isEnabled = false
                myFilesPortaritListener.openImage(image)
                binding.imgItemPortrait.isEnabled = true
            }


        }

    }
    /**
     * Not an inner class, so it has no access to the adapter's fields and takes its context from
     * itemView instead.
     */
    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView: NativeAdView =
            itemView.findViewById(R.id.nativeadre)
        private val shimmer_view_container = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        private val linearlayoutad = itemView.findViewById<LinearLayout>(R.id.linearlayoutad)

        /**
         * Read once per holder in init. A recycled holder keeps this value, so a later change in
         * Pref only reaches holders created afterwards.
         */
        var nativeadid_recyclerview_ads: String
        /**
         * Resolved on each bind: the saved id if one was stored, otherwise the id from the
         * native_id_Nativerecycler string resource.
         */
        var adid: String?
        var nativeAd: NativeAd? = null

        init {
            nativeadid_recyclerview_ads= Pref.getValue("nativeadid_recyclerview_ads","")
            adid=""
        }

        fun bind() {
            // Every bind starts a new ad load. Scrolling a row off and back on requests another
            // ad, and an earlier load may still fill the view afterwards; the ad shown before is
            // destroyed when the next one arrives.
            GlobalScope.launch(Dispatchers.Main) {

                if(nativeadid_recyclerview_ads==""){
                    adid=itemView.context.getString(R.string.native_id_Nativerecycler)}
                else {
                    adid=nativeadid_recyclerview_ads
                }
                var adLoader: AdLoader? = null
                adLoader = AdLoader.Builder(itemView.context,adid!!)
                    .forNativeAd { unifiedNativeAd: NativeAd ->
                        shimmer_view_container.visibility=View.GONE
                        // The shimmer placeholder is hidden on the line above and the ad container
                        // is shown here. A failed load changes neither view, so the placeholder
                        // stays on screen.
                        linearlayoutad.visibility=View.VISIBLE

                        nativeAd?.destroy()
                        nativeAd = unifiedNativeAd
                        populateNativeAdView(unifiedNativeAd)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                        }
                    })
                    .build()
                // Requests a single ad. The forNativeAd callback above runs on the loader's
                // result, not inside this coroutine.
                adLoader.loadAd(AdRequest.Builder().build())
            }

        }

        /**
         * Binds each asset view inside the NativeAdView, fills it from the ad, then attaches the
         * ad. A null body, call to action, price or store is set INVISIBLE, which keeps its space
         * in the layout. A null icon is set GONE, which frees its space.
         */
        fun populateNativeAdView(nativeAd: NativeAd) {
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)

            (adView.headlineView as TextView).text = nativeAd.headline

            // mediaView was set by the cast on the first line, so the !! relies on the layout
            // holding ad_media as a MediaView.
            adView.mediaView!!.mediaContent = nativeAd.mediaContent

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
                (adView.callToActionView as Button).setText(nativeAd.callToAction)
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

            // Called only after every asset view is assigned and filled, so the ad is attached to
            // the finished view.
            adView.setNativeAd(nativeAd)

            // An ad without media content has no video controller.
            val vc = nativeAd.mediaContent
                ?.getVideoController()

            // Video lifecycle callbacks are attached only when media content exists and reports
            // video content.
            if (nativeAd.mediaContent != null) {
                if (nativeAd.mediaContent!!.hasVideoContent()) {
                    vc?.setVideoLifecycleCallbacks(object :
                        VideoController.VideoLifecycleCallbacks() {
                    })
                }
            }
        }
    }
}
