package com.velmero.garden.photo.frames.editor.interfaces

/** Told when a frame or background of the grid is picked (its drawable is already in Universal_Util.imgFrame). */
interface FramesSelection_interface {
    /**
     * This takes no argument. Read the picked drawable from Universal_Util.imgFrame.
     */
    fun SelectFrames()
}
