package com.velmero.garden.photo.frames.editor.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at url (a catalogue image or thumbnail) into this view. */
fun ImageView.applyImage(context: Context, url: String) {
    // The load is tied to the lifecycle of the given context rather than to this view.
    Glide.with(context).load(url).into(this)
}
