/*
 * Lists Image thumbnails for the editing screen, with every row in the same orientation. The
 * adapter-wide isPortrait flag decides both the layout inflated and the view type reported,
 * instead of a per-item flag. Items are appended one by one through addItem. Tapping a thumbnail
 * records its position in SavedPositions under the portrait or landscape slot and then passes the
 * Image to listner.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingPortraitBinding
import com.velmero.garden.photo.frames.editor.model.background.Image
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import com.velmero.garden.photo.frames.editor.util.applyImage

class BackGroundItemAdaptor(
    private val context: Context,
    val listner: (Image) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only through addItem, so the list starts empty and getItemCount is 0 until items are
     * added.
     */
    private val items = ArrayList<Image>()

    /**
     * Applies to every row at once. It is read when holders are created and when view types are
     * asked for.
     */
    var isPortrait: Boolean = true

    /**
     * Appends at the end, so an item's position is its insertion order. That position is the one
     * later saved on tap.
     */
    fun addItem(image: Image) {
        items.add(image)
    }

    /**
     * Reads isPortrait rather than viewType. onBindViewHolder casts by itemViewType, so the two
     * agree only if the flag had the same value when the holder was created and when its type was
     * taken.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isPortrait) {
            val binding =
                LayoutItemEditingPortraitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PortraitBackgroundViewHolder(binding)
        } else {
            val binding =
                LayoutItemEditingLandscapeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return LandScapeBackgroundViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            (holder as PortraitBackgroundViewHolder).bind(items[position], position)
        } else {
            (holder as LandScapeBackgroundViewHolder).bind(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for all rows while isPortrait is true and 1 for all rows while it is false.
        return if (isPortrait) 0 else 1
    }

    inner class PortraitBackgroundViewHolder(private val binding: LayoutItemEditingPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Image, position: Int) {
            binding.img.applyImage(
                binding.root.context,
                image.img_thumbnail
            )
            binding.img.setOnClickListener {
                // Uses the position captured at bind time. With items added as A, B, C, tapping B
                // stores 1.
                SavedPositions.setSelectedBackgroundPortraitPosition(position)
                listner.invoke(image)
            }
        }
    }

    inner class LandScapeBackgroundViewHolder(private val binding: LayoutItemEditingLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Image, position: Int) {
            Glide.with(context).load(image.img_thumbnail)
                .into(binding.img)

            binding.img.setOnClickListener {
                // Stores the position in the landscape slot, separate from the portrait slot set
                // by the other holder.
                SavedPositions.setSelectedBackgroundLandscapePosition(position)
                listner.invoke(image)
            }
        }
    }
}
