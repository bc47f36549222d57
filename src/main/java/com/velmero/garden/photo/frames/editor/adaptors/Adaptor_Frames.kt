/*
 * Lists frame thumbnails and applies a tapped frame as the editor's background. Each entry in data
 * goes both to Glide and to setBackgroundResource, so it has to be a drawable resource id. A tap
 * writes to Garden_Editor's static background_frame and recyclerView, which must be non-null by
 * then.
 */
package com.velmero.garden.photo.frames.editor.adaptors

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.mEditor.Garden_Editor

class Adaptor_Frames(var data: ArrayList<Int>,
                     var context: Context
) : RecyclerView.Adapter<Adaptor_Frames.ProgrammingViewHolder>() {


    class ProgrammingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView : ImageView =itemView.findViewById(R.id.txt_item_name)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgrammingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_itemframe, parent, false)
        return ProgrammingViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: ProgrammingViewHolder,
        position: Int
    ) {

        try {
            // Glide loads asynchronously, so the catch only covers errors raised while the request
            // is being started; it only logs them.
            Glide.with(context)
                .load(data.get(position))


                .into(holder.imageView)
        } catch (e: Exception) {
            Log.d("asfs", "excep_imagethumnai;")
        }
        holder.itemView.setOnClickListener {

            // The frame resource is applied before the list is hidden, and both changes happen in
            // the same click.
            Garden_Editor.background_frame!!.setBackgroundResource(data.get(position))
            Garden_Editor.recyclerView!!.visibility = View.GONE
        }

    }


    override fun getItemCount() =data.size

}
