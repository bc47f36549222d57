/*
 * Lists saved pictures in a RecyclerView and turns placeholder entries into ad rows.
 * getItemViewType picks the row kind from the purchase state and the entry title.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either loads the picture
 * with Glide or shows the ad. Remove and open taps go to the listener passed to
 * setMyFilesListener, which must be set before any content row is tapped.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.LayoutBannerBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutLanscapeNewBinding
import com.velmero.garden.photo.frames.editor.presentation.files.MyFilesInterfaceListener
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

/**
 * The landscape my-files list, one picture a row. Entries titled "adView" / "BannerAdView" are ad rows
 * (a native ad / a medium-rectangle banner), shown only to users who have not purchased.
 */
class MyFilesLandscapeAdaptor(
    private var items: List<Image>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     * The values only need to differ from each other.
     */
    private val CONTENT_ITEM_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    private val BANNER_AD_VIEW_TYPE = 2
    private lateinit var listener: MyFilesInterfaceListener

    fun setMyFilesListener(listener: MyFilesInterfaceListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        // The purchase check comes first. For a purchased user, an entry titled "adView" or
        // "BannerAdView" is therefore inflated and bound as an ordinary picture row.
        GardenBilling.isPurchased() -> CONTENT_ITEM_VIEW_TYPE
        items[position].title == "adView" -> NATIVE_AD_VIEW_TYPE
        items[position].title == "BannerAdView" -> BANNER_AD_VIEW_TYPE
        else -> CONTENT_ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Native ad rows reuse the portrait adaptor's holder class, filled with the landscape
            // ad layout.
            NATIVE_AD_VIEW_TYPE -> MyFilesPortraitAdaptor.NativeAdViewHolder(
                inflater.inflate(R.layout.layout_ad_native_recycler_landscape, parent, false))
            BANNER_AD_VIEW_TYPE -> BannerAdViewHolder(LayoutBannerBinding.inflate(inflater, parent, false))
            else -> LandscapeViewHolder(LayoutLanscapeNewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, which matches the view type that onCreateViewHolder chose
        // for that position.
        when (holder) {
            is LandscapeViewHolder -> holder.bind(items[position], position)
            is MyFilesPortraitAdaptor.NativeAdViewHolder -> holder.bind()
            is BannerAdViewHolder -> holder.bind()
        }
    }

    fun updateList(items: List<Image>) {
        this.items = items
        // The whole list is replaced and every row is rebound, so positions captured by earlier
        // binds are refreshed.
        notifyDataSetChanged()
    }

    inner class LandscapeViewHolder(private val binding: LayoutLanscapeNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Image, position: Int) {
            Glide.with(context).load(image.uri).into(binding.imgItemLandscape)
            // The position passed to removeImage is the one captured when this row was last bound.
            binding.constraintRemoveLayout.setOnClickListener { listener.removeImage(image, position) }
            binding.imgItemLandscape.setOnClickListener { listener.openImage(image) }
        }
    }

    inner class BannerAdViewHolder(private val binding: LayoutBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A banner is requested each time the row binds. The context cast requires the adaptor
            // to have been built with an Activity.
            BannerAdNew.showBanner(context as Activity, binding, 1,
                Pref.getValue("banner_ad_selected_medium_rectangle_id", ""), "R")
        }
    }
}
