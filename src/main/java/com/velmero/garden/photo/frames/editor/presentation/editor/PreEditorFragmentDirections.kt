/*
 * Gives the pre-editor screen a typed navigation action to the manual background-removal screen.
 * The action carries no arguments, and the private constructor prevents instances.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class PreEditorFragmentDirections private constructor() {
  companion object {
    public fun actionPreEditorFragmentToFragmentRemoveBGManually(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preEditorFragment_to_fragmentRemoveBGManually)
  }
}
