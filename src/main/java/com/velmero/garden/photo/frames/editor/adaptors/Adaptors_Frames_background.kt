/*
 * Shows frame thumbnails whose tap is handed back to the caller instead of editing views directly.
 * SelectFrames takes no argument, so the chosen id is not passed in the call, and the receiver has
 * to read Universal_Util.imgFrame to learn which frame was picked. The click listener is attached
 * to the CardView rather than to the whole row.
 */
package com.velmero.garden.photo.frames.editor.adaptors

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.interfaces.FramesSelection_interface

/**
 * Each entry in framslist is a drawable resource id; a tap stores it through Universal_Util and
 * then calls selection.
 */
class Adaptors_Frames_background (
    var framslist:ArrayList<Int> ,
    var context: Context,
    var selection: FramesSelection_interface
): RecyclerView.Adapter<Adaptors_Frames_background.ProgrammingViewHolder>() {

    class ProgrammingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView : ImageView =itemView.findViewById(R.id.imgf)
        var cardview : CardView = itemView.findViewById(R.id.cardseletion)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgrammingViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_frames_background, parent, false)
        return ProgrammingViewHolder(view)
    }

    /**
     * The annotation silences the lint warning about capturing position, so the listener uses the
     * value from this bind; changes to framslist need a matching notify call so that rows rebind.
     */
    override fun onBindViewHolder(holder: ProgrammingViewHolder, @SuppressLint("RecyclerView") position: Int) {

        Glide.with(context).load(framslist.get(position)).into(holder.imageView);

        holder.cardview.setOnClickListener {
            // Writing imgFrame before calling SelectFrames means the receiver already sees the new
            // id when it runs.
            Universal_Util.imgFrame = framslist.get(position)
            selection.SelectFrames()
        }
    }

    /**
     * An empty framslist gives zero rows, and then no callback can fire.
     */
    override fun getItemCount(): Int {
        return framslist.size
    }
}
