/*
 * Lists Frame items for the editing screen, using the editing cell layouts in portrait or
 * landscape form according to each frame's portrait flag. Frames are appended through addItem.
 * getItemViewType maps the flag to 0 or 1, and onCreateViewHolder and onBindViewHolder use that
 * number to pick and then cast the holder. Both holders load frame.frame through Glide with the
 * adapter's context, and a tap passes the Frame to listner.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemEditingPortraitBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame

class FrameItemAdaptor(
    private val context: Context,
    val listner: (Frame) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until addItem is called. Positions follow the order in which frames were added.
     */
    private val items = ArrayList<Frame>()

    fun addItem(frame: Frame) {
        items.add(frame)
    }

    /**
     * 0 builds a portrait holder, and every other value builds a landscape holder, matching
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = LayoutItemEditingPortraitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            PortraitFrameViewHolder(binding)
        } else {
            val binding = LayoutItemEditingLandscapeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            LandScapeFrameViewHolder(binding)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // itemViewType holds the value used at creation, so type 0 is always a
        // PortraitFrameViewHolder here.
        if (holder.itemViewType == 0) {
            (holder as PortraitFrameViewHolder).bind(items[position])
        } else {
            (holder as LandScapeFrameViewHolder).bind(items[position])
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a frame whose portrait is false yields 1 and is shown in the landscape
        // editing layout.
        return if (items[position].portrait) 0 else 1
    }

    inner class PortraitFrameViewHolder(private val binding: LayoutItemEditingPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(frame: Frame) {
            // Loads with the adapter's context, not the cell's, so that context must stay valid
            // while images load.
            Glide.with(context).load(frame.frame).into(binding.img)
            // Set on every bind, so a recycled holder passes the newly bound frame instead of the
            // previous one.
            binding.img.setOnClickListener {
                listner.invoke(frame)
            }
        }
    }

    inner class LandScapeFrameViewHolder(private val binding: LayoutItemEditingLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(frame: Frame) {
            Glide.with(context).load(frame.frame).into(binding.img)
            binding.img.setOnClickListener {
                listner.invoke(frame)
            }
        }
    }
}
