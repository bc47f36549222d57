/*
 * Shows portrait background thumbnails in a RecyclerView and, for users who have not purchased,
 * mixes in native-ad and banner-ad rows. Ad slots are ordinary Image entries whose imageName is
 * "adView" or "BannerAdView". getItemViewType maps each entry to a view type, onCreateViewHolder
 * inflates the matching holder and onBindViewHolder casts the holder back and binds it.
 * GardenBilling.isPurchased() is read again on each of these calls, and while it returns true
 * every row is treated as a content thumbnail. saveContext must run before any banner row binds,
 * because the banner holder reads the lateinit activity.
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
import com.velmero.garden.photo.frames.editor.model.background.Image
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BackgroundAdapterPotraitWithAdImlimantation(
    private val context: Context,
    val listner: (Image) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
/**
 * Set only by saveContext and read only by BannerAdViewHolder.bind; reading it before it is set
 * throws UninitializedPropertyAccessException.
 */
lateinit var activity: Activity;
    private var items = ArrayList<Image>()
    var CONTENT_ITEM_VIEW_TYPE = 0 // Default view type for content items
        private set
    val NATIVE_AD_VIEW_TYPE = 1 // View type for native ad items
    val BANNER_AD_VIEW_TYPE=2;
    /**
     * The cast keeps the caller's own list instance, so it must really be an ArrayList, and later
     * changes to it show through here; this method does not notify the adapter.
     */
    fun addList(images: List<Image>) {
        items = images as ArrayList<Image>
    }

    /**
     * Builds holders for three view types when not purchased, but only for the content type when
     * purchased, so any other type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (!GardenBilling.isPurchased()) {
            when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    // Create a ViewHolder for content items if isPurchased is false

                    val binding = LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    PortraitBackgroundViewHolder(binding)
                }

                NATIVE_AD_VIEW_TYPE -> {
                    // Create a ViewHolder for native ad items if isPurchased is false
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_native_recycler_potrait, parent, false)
                    NativeAdViewHolder(view)
                }
               BANNER_AD_VIEW_TYPE->{

                    val binding = LayoutBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                   BannerAdViewHolder(binding)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }
        } else {
            when (viewType) {
                CONTENT_ITEM_VIEW_TYPE -> {
                    // Create a ViewHolder for content items if isPurchased is true
                    val binding = LayoutItemPortraitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    PortraitBackgroundViewHolder(binding)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Decides a row's type from its sentinel name. For example, when not purchased, "adView" gives
     * 1, "BannerAdView" gives 2 and any other name gives 0; when purchased, every row gives 0,
     * including sentinel entries.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!GardenBilling.isPurchased()) {
            if (items[position].imageName=="adView")
                NATIVE_AD_VIEW_TYPE
            else if(items[position].imageName=="BannerAdView") {
                BANNER_AD_VIEW_TYPE
            }else {
                CONTENT_ITEM_VIEW_TYPE
            }
        } else {
            CONTENT_ITEM_VIEW_TYPE
        }
    }

    /**
     * Recomputes the view type so the holder cast matches the type getItemViewType reported for
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!GardenBilling.isPurchased()) {
            val viewType = getItemViewType(position)
            if (viewType == CONTENT_ITEM_VIEW_TYPE) {
                // Bind the data to your content item ViewHolder
                val contentHolder = holder as PortraitBackgroundViewHolder
                val image = items[position]
                // The adapter position is passed along so a click can record which row was chosen.
                contentHolder.bind(image, position)
            } else if (viewType == NATIVE_AD_VIEW_TYPE) {
                // Bind data to the native ad ViewHolder
                val nativeAdHolder = holder as NativeAdViewHolder
                nativeAdHolder.bind()
            }
            else if (viewType == BANNER_AD_VIEW_TYPE) {
                // Bind data to the banner ad ViewHolder
                val bannerAdHolder = holder as BannerAdViewHolder
                bannerAdHolder.bind()
            }
        } else {
            // If isPurchased is true, bind data to the content item ViewHolder
            val contentHolder = holder as PortraitBackgroundViewHolder
            val image = items[position]
            contentHolder.bind(image, position)
        }


    }

    /**
     * Stores the Activity that banner rows hand to BannerAdNew.showBanner.
     */
    fun saveContext(activity: Activity){
        this.activity=activity
    }

    /**
     * Counts sentinel ad entries as rows, so ad slots take up positions in the list.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class PortraitBackgroundViewHolder(private val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads the thumbnail with Glide and wires the click. The click saves the position
         * captured at bind time and then passes the Image to the adapter's callback.
         */
        fun bind(image: Image, position: Int) {
            Glide.with(context).load(image.img_thumbnail).into(binding.imgItemPortrait)
            binding.imgItemPortrait.setOnClickListener {
                SavedPositions.setSelectedBackgroundPortraitPosition(position)
                listner.invoke(image)
            }

            // image_status true shows the pro badge and false hides it; notifyUpdateItem clears
            // this flag.
            if (!image.image_status){
                binding.imgPro.visibility = View.GONE
            }else{
                binding.imgPro.visibility = View.VISIBLE
            }

        }
    }

    inner class BannerAdViewHolder(val binding: LayoutBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
       fun bind(){
           // Reads the medium-rectangle banner id from preferences, with an empty string as the
           // default, and passes it on together with the stored activity and this row's binding.
           val banner_ad_selected_medium_rectangle_id=Pref.preferences.getString("banner_ad_selected_medium_rectangle_id","") as String
           BannerAdNew.showBanner(activity,binding,1,
               banner_ad_selected_medium_rectangle_id,
               "R")
       }
    }

    inner class LandScapeBackgroundViewHolder(private val binding: LayoutItemLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a landscape thumbnail and forwards clicks to the same callback; unlike the
         * portrait holder, it records no selected position.
         */
        fun bind(image: Image) {
            Glide.with(context).load(image.img_thumbnail).into(binding.imgItemLandscape)
            binding.imgItemLandscape.setOnClickListener { listner.invoke(image) }
        }
    }

    /**
     * A nested class rather than an inner one, so it cannot reach adapter state and works only
     * from its own views and preferences.
     */
    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
             private val adView :NativeAdView = itemView.findViewById(R.id.nativeadre)
             private val shimmer_view_container :ShimmerFrameLayout= itemView.findViewById(R.id.shimmer_view_container)
             private val linearlayoutad :LinearLayout= itemView.findViewById(R.id.linearlayoutad)
        /**
         * Read once when the holder is constructed, so a preference change reaches only holders
         * created afterwards.
         */
        var nativeadid_recyclerview_ads= Pref.preferences.getString("nativeadid_recyclerview_ads","") as String

        fun bind() {
            GlobalScope.launch(Dispatchers.Main) {
                // An empty setting falls back to the string resource. Every bind of a reused
                // holder starts a new ad request; the ad it showed before is destroyed when the
                // new one arrives.
                adid = if (nativeadid_recyclerview_ads == "")
                    itemView.context.getString(R.string.native_id_Nativerecycler)
                else
                    nativeadid_recyclerview_ads

                // The load callback swaps the shimmer placeholder for the ad container, keeps only
                // the newest ad and fills the views.
                val adLoader = AdLoader.Builder(
                    itemView.context,
                    adid!!
                ).forNativeAd { nativeAd ->
                    shimmer_view_container.visibility= View.GONE
                    linearlayoutad.visibility= View.VISIBLE

                    loadedAd?.destroy()
                    loadedAd = nativeAd
                    populateNativeAdView(nativeAd) // Call the method to handle loaded ad

                }.withAdListener(object : AdListener() {
                    // A failed load is only logged, so the row keeps whatever it showed before,
                    // either the shimmer or a previous ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("test_native", "onAdFailedToLoad called: Code:" + adError.code + " and message:" + adError.message)
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        /**
         * Resolved id for this holder's ad requests; bind assigns it before each load.
         */
        var adid: String?=""
        /**
         * The ad currently shown by this holder, kept so it can be destroyed when a replacement
         * arrives.
         */
        var loadedAd: NativeAd? = null

        /**
         * Registers each asset view with the NativeAdView and then fills it. Missing optional
         * assets are hidden: body, call to action, price and store become INVISIBLE, while the
         * icon becomes GONE.
         */
        fun populateNativeAdView(nativeAd: NativeAd) {
            // Registering views like this lets the SDK tie each asset to its view, which it needs
            // before setNativeAd is called.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)

            // Populate the native ad fields. Required assets are headline, media content, and call to
            // action.
            (adView.headlineView as TextView).text = nativeAd.headline
            // Headline and media are set without null checks, since the SDK provides them as
            // required assets.
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent)

            // These assets aren't guaranteed to be in every NativeAd. Check before displaying them.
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

            // A missing icon is GONE rather than INVISIBLE, so its space collapses.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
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

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.mediaContent?.videoController

            // Attach lifecycle callbacks when the ad has video content.
            if (nativeAd.mediaContent != null && nativeAd.mediaContent!!.hasVideoContent()) {
                // The callback object overrides nothing, so the video events it receives have no
                // effect here.
                vc?.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                })
            }
        }
    }
    /**
     * Finds the entry with indexOf, which uses equals, clears its pro flag and redraws that row.
     * If the Image is not in the list, indexOf returns -1 and the list access throws
     * IndexOutOfBoundsException.
     */
    fun notifyUpdateItem(image: Image) {
        val position = items.indexOf(image)
        items[position].image_status=false;
        notifyItemChanged(position)
    }

}
