/*
 * Builds the navigation directions for the two actions that leave the landscape files screen. One
 * action carries no arguments, and the other carries the chosen image's Uri to the full-screen
 * landscape destination under the key imageUri.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R
import java.io.Serializable

class FragmentLandscapeFilesFramesDirections private constructor() {
  /**
   * Kept private so callers create it only through the companion function; as a data class, two
   * instances are equal when their Uri is.
   */
  private data class ActionFragmentLandscapeFilesFramesToFragmentFullScreenLandscape(
    public val imageUri: Uri
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_fragmentLandscapeFilesFrames_to_fragmentFullScreenLandscape

    public @SuppressLint("RestrictedApi")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // Uri implements Parcelable on Android, so this first branch is the one taken; the other
        // branches only cover a type that does not.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentLandscapeFilesFramesToFragmentShowAllFilesFrames(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLandscapeFilesFrames_to_fragmentShowAllFilesFrames)

    public
        fun actionFragmentLandscapeFilesFramesToFragmentFullScreenLandscape(imageUri: Uri):
        NavDirections = ActionFragmentLandscapeFilesFramesToFragmentFullScreenLandscape(imageUri)
  }
}
