package com.velmero.garden.photo.frames.editor.presentation.files.content

import android.net.Uri

/** A saved picture as MediaStore lists it; folder is its RELATIVE_PATH. */
data class Image(
    val id: Long,
    val title: String?,
    val folder: String?,
    val size: Long,
    val mimeType: String?,
    val dateModified: Long,
    val uri: Uri,
)
