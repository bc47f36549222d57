/*
 * Pairs a frame string with its background string, plus premium and orientation flags.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import java.io.Serializable

data class Frame(
    val frame: String,
    val background: String,
    val isPremium: Boolean,
    val portrait: Boolean,
) : Serializable
