package com.velmero.garden.photo.frames.editor.presentation.files

import com.velmero.garden.photo.frames.editor.presentation.files.content.Image

/** What a my-files list tells its screen: an image was tapped, or its remove button. */
interface MyFilesInterfaceListener {
    fun openImage(image: Image)
    /**
     * Position is the row's index in the list, so the screen can drop that row.
     */
    fun removeImage(image: Image, position: Int)
}
