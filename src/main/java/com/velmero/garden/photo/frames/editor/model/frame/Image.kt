/*
 * One frame image entry; only image_status can change after construction.
 */
package com.velmero.garden.photo.frames.editor.model.frame

data class Image(
    val id: Int,
    val imageName: String,
    var image_status: Boolean,
    val img_thumbnail: String,
    val img_url: String
)
