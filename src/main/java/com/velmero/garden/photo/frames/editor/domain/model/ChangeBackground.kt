/*
 * Holds the bitmaps for replacing a photo's background while the original stays fixed.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import android.graphics.Bitmap
import java.io.Serializable

/**
 * backgroundRemoved starts false unless given; foregroundImage may be null.
 */
data class ChangeBackground(
    val originalImage: Bitmap,
    var foregroundImage: Bitmap?,
    var backgroundImage: Bitmap,
    var backgroundRemoved : Boolean = false,
    val portrait: Boolean,
) : Serializable
