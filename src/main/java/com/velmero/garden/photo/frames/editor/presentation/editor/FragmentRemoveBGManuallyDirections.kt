/*
 * Builds directions out of the manual background-removal screen: the pre-editor route carries one
 * boolean flag in a Bundle, while the purchases route carries none.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentRemoveBGManuallyDirections private constructor() {
  /**
   * Being a data class, two directions with the same flag compare equal.
   */
  private data class ActionFragmentRemoveBGManuallyToPreEditorFragment(
    public val fromManual: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentRemoveBGManually_to_preEditorFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match what PreEditorFragmentArgs reads, or the flag arrives as false.
        result.putBoolean("from_manual", this.fromManual)
        return result
      }
  }

  public companion object {
    public fun actionFragmentRemoveBGManuallyToPreEditorFragment(fromManual: Boolean = false):
        NavDirections = ActionFragmentRemoveBGManuallyToPreEditorFragment(fromManual)

    public fun actionFragmentRemoveBGManuallyToFragmentInAppPurchases(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentRemoveBGManually_to_fragmentInAppPurchases)
  }
}
