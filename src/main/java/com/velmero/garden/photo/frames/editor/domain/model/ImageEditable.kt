/*
 * Carries a replaceable image next to its fixed original, with orientation and frame flags.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import android.graphics.Bitmap
import java.io.Serializable

data class ImageEditable(
    val isPortrait: Boolean,
    val isFrame: Boolean,
    var image: Bitmap,
    val originalImage: Bitmap,
) : Serializable
