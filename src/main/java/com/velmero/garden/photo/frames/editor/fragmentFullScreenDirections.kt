/*
 * Supplies the single navigation action from the fullscreen fragment to the show-all-files
 * fragment, carrying which (default 0) in its argument bundle. The private constructor leaves the
 * companion factory as the only way in.
 */
package com.velmero.garden.photo.frames.editor

import android.os.Bundle
import androidx.navigation.NavDirections

class fragmentFullScreenDirections private constructor() {
  private data class ActionFragmentFullscreenToFragmentShowAllFiles(
    val which: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentFullscreen_to_fragmentShowAllFiles

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("which", this.which)
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the private data class hidden from callers.
     */
    fun actionFragmentFullscreenToFragmentShowAllFiles(which: Int = 0): NavDirections =
        ActionFragmentFullscreenToFragmentShowAllFiles(which)
  }
}
