/*
 * Holds the bitmap layers for framing one photo.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import android.graphics.Bitmap
import java.io.Serializable

/**
 * Only originalImage and portrait are fixed; the other layers can be reassigned, and foreground
 * may be null.
 */
data class AddFrame(
    val originalImage: Bitmap,
    var frame: Bitmap,
    var foreground: Bitmap?,
    var background: Bitmap,
    var backgroundRemoved: Boolean,
    val portrait: Boolean,
) : Serializable
