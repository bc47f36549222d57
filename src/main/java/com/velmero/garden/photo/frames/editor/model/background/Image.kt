/*
 * One background image entry; image_status is its only mutable field.
 */
package com.velmero.garden.photo.frames.editor.model.background

data class Image(
    val id: Int,
    val imageName: String,
    var image_status: Boolean,
    val img_thumbnail: String,
    val img_url: String
)
