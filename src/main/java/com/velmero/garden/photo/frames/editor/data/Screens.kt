/*
 * Defines a fixed list of two intro pages, each pairing a drawable with title and description
 * string resource ids.
 */
package com.velmero.garden.photo.frames.editor.data

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.domain.model.IntroScreen

object Screens {
    /**
     * The list is built on first access to Screens and kept for the life of the process; entries
     * hold resource ids, not loaded text or images.
     */
    val intros = listOf<IntroScreen>(
        IntroScreen(
            introIcon = R.drawable.intro_one_g,
            introTitle = R.string.stunning_portraits,
            introDescription = R.string.stunning_portraits_des
        ),
        IntroScreen(
            introIcon = R.drawable.pp_icon,
            introTitle = R.string.privacy_policy,
            introDescription = R.string.privacy_policy_des
        )
    )
}
