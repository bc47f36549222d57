/*
 * Builds the two navigation requests that leave the frame screen. One goes to the in-app purchases
 * screen with no arguments. The other goes to the show-selected screen and can carry an optional
 * Frame and an optional Background. For that request, the Bundle is filled only when getArguments
 * runs, choosing parcelable or serializable storage per type.
 */
package com.velmero.garden.photo.frames.editor.presentation.frames

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import java.io.Serializable

class FragmentFrameDirections private constructor() {
  companion object {
    /**
     * Both arguments default to null, so a call with no arguments still yields a valid request.
     */
    public fun actionFragmentFrameToFragmentShowSelected(frame: Frame? = null, background: Background? = null): NavDirections = ActionFragmentFrameToFragmentShowSelected(frame, background)

    public fun actionFragmentFrameToFragmentInAppPurchases(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentFrame_to_fragmentInAppPurchases)

    private data class ActionFragmentFrameToFragmentShowSelected(
      public val frame: Frame? = null,
      public val background: Background? = null,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.action_fragmentFrame_to_fragmentShowSelected

      // Here a type that is neither Parcelable nor Serializable raises no exception. Its key is
      // simply left out of the Bundle.
      public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Frame::class.java)) {
          // The nullable cast lets a null frame through, so null is stored under the key.
          result.putParcelable("frame", this.frame as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Frame::class.java)) {
          result.putSerializable("frame", this.frame as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Background::class.java)) {
          result.putParcelable("background", this.background as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Background::class.java)) {
          result.putSerializable("background", this.background as Serializable?)
        }
        return result
      }
    }
  }
}
