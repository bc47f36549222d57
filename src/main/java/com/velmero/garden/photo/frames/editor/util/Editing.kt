package com.velmero.garden.photo.frames.editor.util

import com.velmero.garden.photo.frames.editor.domain.model.AddFrame
import com.velmero.garden.photo.frames.editor.domain.model.ChangeBackground
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable

/**
 * The picture being worked on, handed from screen to screen: the show-selected screen fills
 * changeBackground (a background was chosen) or addFrame (a frame was chosen) and clears the other;
 * the background changer and the frame editor put their merged result in editable.
 */
object Editing {
    var changeBackground: ChangeBackground? = null
    var addFrame: AddFrame? = null
    /**
     * The renamed getter keeps the property's own accessor from clashing with getEditable() below,
     * which has the same JVM signature.
     */
    @get:JvmName("editableImage") @set:JvmName("setEditableImage")
    var editable: ImageEditable? = null
    /**
     * Returns the same value as editable.
     */
    fun getEditable() = editable
}
