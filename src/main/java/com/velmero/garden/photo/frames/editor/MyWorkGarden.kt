/*
 * Lists the regular files in DCIM/Nature Garden under external storage, newest modification time
 * first, and shows each through Glide in a two-column grid. The adapter is an inner class so its
 * click listener can reach the activity's shareImage. shareImage records the file's path in
 * Constants.pathsave and passes that path to Constants.getFilePathToMediaID, which gives the
 * stream extra of a share chooser.
 */
package com.velmero.garden.photo.frames.editor

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * My work: the pictures the editor saved (DCIM/Nature Garden), newest first, in a 2-column grid. Tapping one
 * shares it: its path goes to Constants.pathsave and its media store uri is sent.
 */
class MyWorkGarden : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_work_garden)
        val folder = File(Environment.getExternalStorageDirectory(), "DCIM/Nature Garden")
        // listFiles returns null when the folder is missing or unreadable; that case gives an
        // empty list and so an empty grid. Subfolders are dropped by the isFile filter.
        val files = folder.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
        val rvWork = findViewById<RecyclerView>(R.id.rvmywork)
        rvWork.layoutManager = GridLayoutManager(this, 2)
        rvWork.adapter = WorkAdaptor(files)
    }

    private fun shareImage(file: File) {
        Constants.pathsave = file.absolutePath
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, Constants.getFilePathToMediaID(Constants.pathsave, this))
        startActivity(Intent.createChooser(share, "Share Image"))
    }

    inner class WorkAdaptor(private val files: List<File>) : RecyclerView.Adapter<WorkAdaptor.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imgf)
            val cardview: CardView = itemView.findViewById(R.id.cardseletion)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_frames_background, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Glide is tied to the activity, so loads still running when the activity is destroyed
            // are cancelled.
            Glide.with(this@MyWorkGarden).load(files[position]).into(holder.imageView)
            holder.cardview.setOnClickListener { shareImage(files[position]) }
        }

        override fun getItemCount() = files.size
    }
}
