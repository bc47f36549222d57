/*
 * Gives the intro screen its navigation target, the argument-free action from the intro fragment
 * to the home fragment.
 */
package com.velmero.garden.photo.frames.editor.presentation.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentIntroDirections private constructor() {
  companion object {
    fun actionFragmentIntroToFragmentHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentIntro_to_fragmentHome)
  }
}
