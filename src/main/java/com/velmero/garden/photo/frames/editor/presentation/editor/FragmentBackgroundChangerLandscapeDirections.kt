/*
 * Gives the landscape background changer its two exits, to the landscape image editor and to
 * in-app purchases, each as argument-free directions holding one action id.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentBackgroundChangerLandscapeDirections private constructor() {
  companion object {
    public fun actionFragmentBackgroundChangerLandscapeToFragmentEditImageLandscape(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_fragmentBackgroundChangerLandscape_to_fragmentEditImageLandscape)

    /**
     * Uses a separate id from the portrait purchases action.
     */
    public fun actionFragmentBackgroundChangerLandscapeToFragmentInAppPurchases(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentBackgroundChangerLandscape_to_fragmentInAppPurchases)
  }
}
