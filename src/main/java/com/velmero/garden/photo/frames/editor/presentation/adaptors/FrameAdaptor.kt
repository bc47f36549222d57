/*
 * Shows Frame items in a RecyclerView, each in a portrait or landscape cell chosen by that frame's
 * portrait flag. Frames arrive one at a time through addItem. getItemViewType maps the flag to 0
 * or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts back to the
 * matching holder. Both holders draw frame.frame with applyImage, and a tap hands the bound Frame
 * to listner.
 */
package com.velmero.garden.photo.frames.editor.presentation.adaptors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmero.garden.photo.frames.editor.databinding.LayoutItemLandscapeBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemPortraitBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.util.applyImage

class FrameAdaptor(
    private val context: Context,
    val listner: (Frame) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and grows only through addItem, so the list's order is the order in which
     * frames were added.
     */
    private val items = ArrayList<Frame>()

    fun addItem(frame: Frame) {
        items.add(frame)
    }

    /**
     * viewType is the value from getItemViewType: 0 gives a portrait holder, and any other value
     * gives a landscape one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = LayoutItemPortraitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            PortraitFrameViewHolder(binding)
        } else {
            val binding = LayoutItemLandscapeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            LandScapeFrameViewHolder(binding)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Casting is safe in practice only because type 0 holders are always built as
        // PortraitFrameViewHolder in onCreateViewHolder.
        if (holder.itemViewType == 0) {
            (holder as PortraitFrameViewHolder).bind(items[position])
        } else {
            (holder as LandScapeFrameViewHolder).bind(items[position])
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a frame with portrait true yields 0, and one with portrait false yields 1 and a
     * landscape cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].portrait) 0 else 1
    }

    inner class PortraitFrameViewHolder(private val binding: LayoutItemPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(frame: Frame) {
            binding.imgItemPortrait.applyImage(
                binding.root.context,
                frame.frame
            )
            // Replaced on each bind, so a recycled cell always reports the frame it currently
            // shows.
            binding.imgItemPortrait.setOnClickListener {
                listner.invoke(frame)
            }
        }
    }

    inner class LandScapeFrameViewHolder(private val binding: LayoutItemLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(frame: Frame) {
            binding.imgItemLandscape.applyImage(
                binding.root.context,
                frame.frame
            )
            binding.imgItemLandscape.setOnClickListener {
                listner.invoke(frame)
            }
        }
    }
}
