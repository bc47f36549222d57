/*
 * Shows a fixed list of Background items in a RecyclerView, each in a portrait or landscape cell
 * chosen by that item's portrait flag. getItemViewType turns the flag into 0 or 1.
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts back to the
 * holder class for the same number. Tapping a cell's image passes that cell's Background to the
 * listner callback.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBinding
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.util.applyImage

/**
 * The list is taken as given and never changed here, so its size and order alone decide what rows
 * appear.
 */
class BackGroundAdaptor(
    private val items: List<Background>,
    private val context: Context,
    val listner: (Background) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType comes from getItemViewType: 0 builds a portrait holder, and any other value builds
     * a landscape one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = LayoutItemPortraitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            PortraitBackgroundViewHolder(binding)
        } else {
            val binding = LayoutItemLandscapeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            LandScapeBackgroundViewHolder(binding)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast is sound because a holder of type 0 was created as a
        // PortraitBackgroundViewHolder in onCreateViewHolder.
        if (holder.itemViewType == 0) {
            (holder as PortraitBackgroundViewHolder).bind(items[position])
        } else {
            (holder as LandScapeBackgroundViewHolder).bind(items[position])
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, an item whose portrait is true yields 0 and a portrait layout, and one whose
     * portrait is false yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].portrait) 0 else 1
    }

    inner class PortraitBackgroundViewHolder(private val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(background: Background) {
            // Loads with the adapter's context, while the landscape holder passes the view's own
            // context to applyImage.
            Glide.with(context).load(background.img).into(binding.imgItemPortrait)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            binding.imgItemPortrait.setOnClickListener {
                listner.invoke(background)
            }
        }
    }

    inner class LandScapeBackgroundViewHolder(private val binding: LayoutItemLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(background: Background) {
            binding.imgItemLandscape.applyImage(binding.root.context, background.img)
            binding.imgItemLandscape.setOnClickListener {
                listner.invoke(background)
            }
        }
    }
}
