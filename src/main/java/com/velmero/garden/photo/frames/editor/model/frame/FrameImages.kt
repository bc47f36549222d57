/*
 * Top-level holder for a list of frame categories (Frame).
 */
package com.velmero.garden.photo.frames.editor.model.frame

data class FrameImages(
    val frames: List<Frame>
)
