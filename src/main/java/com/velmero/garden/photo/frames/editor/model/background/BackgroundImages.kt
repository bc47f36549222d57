/*
 * Top-level holder for a list of background categories (ImageBackground).
 */
package com.velmero.garden.photo.frames.editor.model.background

data class BackgroundImages(
    val background: List<ImageBackground>
)
