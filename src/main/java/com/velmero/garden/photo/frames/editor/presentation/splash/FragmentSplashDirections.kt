/*
 * Builds argument-free navigation directions for the splash screen's two outgoing actions, toward
 * home or intro; the class cannot be instantiated, so callers use the companion functions.
 */
package com.velmero.garden.photo.frames.editor.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentSplashDirections private constructor() {
  companion object {
    public fun actionFragmentSplashToFragmentHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentSplash_to_fragmentHome)

    public fun actionFragmentSplashToFragmentIntro(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentSplash_to_fragmentIntro)
  }
}
