/*
 * Supplies the background changer's navigation actions; each function wraps one fixed action id in
 * ActionOnlyNavDirections, so no arguments travel with it.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

/**
 * The private constructor leaves only the companion functions for use.
 */
class FragmentBackgroundChangerDirections private constructor() {
  companion object {
    public fun actionFragmentBackgroundChangerToFragmentEditImage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentBackgroundChanger_to_fragmentEditImage)

    public fun actionFragmentBackgroundChangerToFragmentInAppPurchases(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentBackgroundChanger_to_fragmentInAppPurchases)
  }
}
