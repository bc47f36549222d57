package com.velmero.garden.photo.frames.editor.util

import com.velmero.garden.photo.frames.editor.domain.model.AddFrame
import com.velmero.garden.photo.frames.editor.domain.model.ChangeBackground
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable

/**
 * The picture being worked on, handed from screen to screen: the chosen background or frame with the
 * photo (one of changeBackground / addFrame), then the edited result (editable).
 */
object Editing {
    var changeBackground: ChangeBackground? = null
    var addFrame: AddFrame? = null
    @get:JvmName("editableImage") @set:JvmName("setEditableImage")
    var editable: ImageEditable? = null
    fun getEditable() = editable
}
