/*
 * Process-wide holder of six Int positions that start at 0 and last until changed or until the
 * process ends; each can be set through its property or through a matching set function.
 */
package com.velmero.garden.photo.frames.editor.util

/** The list positions the frame and background screens return to, per orientation, and the selected items. */
object SavedPositions {
    /**
     * Without this renamed setter, the property's generated setter would clash in JVM name and
     * signature with setSelectedFramePortraitPosition below; the same holds for each field.
     */
    @set:JvmName("assignSelectedFramePortraitPosition")
    var selectedFramePortraitPosition = 0
    @set:JvmName("assignSelectedFrameLandscapePosition")
    var selectedFrameLandscapePosition = 0
    @set:JvmName("assignSelectedBackgroundPortraitPosition")
    var selectedBackgroundPortraitPosition = 0
    @set:JvmName("assignSelectedBackgroundLandscapePosition")
    var selectedBackgroundLandscapePosition = 0
    @set:JvmName("assignSelectedFrameItem")
    var selectedFrameItem = 0
    @set:JvmName("assignSelectedBackgroundItem")
    var selectedBackgroundItem = 0

    fun setSelectedFramePortraitPosition(position: Int) { selectedFramePortraitPosition = position }
    fun setSelectedFrameLandscapePosition(position: Int) { selectedFrameLandscapePosition = position }
    fun setSelectedBackgroundPortraitPosition(position: Int) { selectedBackgroundPortraitPosition = position }
    fun setSelectedBackgroundLandscapePosition(position: Int) { selectedBackgroundLandscapePosition = position }
    fun setSelectedFrameItem(position: Int) { selectedFrameItem = position }
    fun setSelectedBackgroundItem(position: Int) { selectedBackgroundItem = position }
}
