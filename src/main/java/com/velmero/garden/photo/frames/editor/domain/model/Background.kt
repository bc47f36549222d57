/*
 * Describes one background choice; isPremium defaults to false when omitted.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import java.io.Serializable

data class Background(
    val img: String,
    val isPremium: Boolean = false,
    val portrait: Boolean,
) : Serializable
