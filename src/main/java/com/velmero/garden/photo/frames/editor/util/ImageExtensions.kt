package com.velmero.garden.photo.frames.editor.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R

/** Loads the image at url into this view, with the placeholder shown until it arrives. */
fun ImageView.applyImage(context: Context, url: String) {
    Glide.with(context).load(url).placeholder(R.drawable.place_holder).into(this)
}
