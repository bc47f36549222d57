package com.velmero.garden.photo.frames.editor.data

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.domain.model.IntroScreen

object Screens {
    val intros = listOf<IntroScreen>(
        IntroScreen(
            image = R.drawable.intro_one_g,
            title = R.string.stunning_portraits,
            des = R.string.stunning_portraits_des
        ),
        IntroScreen(
            image = R.drawable.pp_icon,
            title = R.string.privacy_policy,
            des = R.string.privacy_policy_des
        )
    )
}
