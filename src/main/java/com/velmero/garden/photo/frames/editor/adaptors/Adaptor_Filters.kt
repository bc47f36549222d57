/*
 * Shows a list of already-filtered bitmaps as thumbnails and, on a tap, puts the chosen bitmap
 * into one of Garden_Editor's static image views. The adapter keeps no selection state of its own.
 * It reads Garden_Editor's recyclerView, PersonImage and PersonImageFront only when a tap happens,
 * so those fields must be non-null by then or the !! throws.
 */
package com.velmero.garden.photo.frames.editor.adaptors

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.mEditor.Garden_Editor

class Adaptor_Filters(var data: ArrayList<Bitmap>,
                      var context: Context
) : RecyclerView.Adapter<Adaptor_Filters.ProgrammingViewHolder>() {


    class ProgrammingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView : ImageView =itemView.findViewById(R.id.imgfilter)



    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgrammingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gfilter, parent, false)
        return ProgrammingViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: ProgrammingViewHolder,
        position: Int
    ) {


        try {
            // A failure while setting the bitmap is swallowed, and the row is left without its
            // thumbnail.
            holder.imageView.setImageBitmap(data[position])
        }catch (e: java.lang.Exception){

        }

        // The lambda captures this bind's position, so a tap applies data[position] from the last
        // time this row was bound.
        holder.itemView.setOnClickListener {
            Garden_Editor.recyclerView!!.visibility = View.GONE
            // Apply the filtered bitmap to the front image when in background mode
            if (Universal_Util.isBackground){
                Garden_Editor.PersonImageFront!!.setImageBitmap(data.get(position));
            }else{
                // Universal_Util.isBackground is read at tap time, not at bind, so toggling it
                // changes the target for rows already on screen.
                Garden_Editor.PersonImage!!.setImageBitmap(data.get(position));

            }



        }

    }


    override fun getItemCount() =data.size


}
