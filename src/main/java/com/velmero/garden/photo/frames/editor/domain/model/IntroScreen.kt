/*
 * Groups three Int values for an intro screen's icon, title and description.
 */
package com.velmero.garden.photo.frames.editor.domain.model

import java.io.Serializable

data class IntroScreen(
    val introIcon: Int,
    val introTitle: Int,
    val introDescription: Int,
) : Serializable
