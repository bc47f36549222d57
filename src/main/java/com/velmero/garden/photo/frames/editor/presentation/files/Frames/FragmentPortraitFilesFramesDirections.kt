/*
 * Provides the navigation action from the portrait files screen to the show-all-files frames
 * screen through a companion factory; the private constructor prevents instances.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velmero.garden.photo.frames.editor.R

class FragmentPortraitFilesFramesDirections private constructor() {
  companion object {
    fun actionFragmentPortraitFilesFramesToFragmentShowAllFilesFrames(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPortraitFilesFrames_to_fragmentShowAllFilesFrames)
  }
}
