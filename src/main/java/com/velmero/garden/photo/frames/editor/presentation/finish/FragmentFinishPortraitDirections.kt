/*
 * Builds the navigation requests that leave the portrait finish screen. Three of them carry only
 * an action id. The fourth packs a string, an image Uri and an integer into a Bundle under fixed
 * keys. Each returns a NavDirections whose action id and arguments the navigation library reads.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.velmero.garden.photo.frames.editor.presentation.finish

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R
import java.io.Serializable

class FragmentFinishPortraitDirections private constructor() {
  companion object {
    public fun actionToAppPurchase(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_app_purchase)

    public fun actionToMyWork(): NavDirections = ActionOnlyNavDirections(R.id.action_to_my_work)

    public fun actionFragmentFinishPortraitToFragmentHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentFinishPortrait_to_fragmentHome)

    /**
     * The which argument defaults to 0 when omitted. The values are held unchanged until
     * getArguments builds the Bundle.
     */
    public fun actionFragmentFull(
      stringValue: String,
      imageUri: Uri,
      which: Int = 0,
    ): NavDirections = ActionFragmentFull(stringValue, imageUri, which)

    /**
     * As a data class, two requests with equal stringValue, imageUri and which compare equal.
     */
    private data class ActionFragmentFull(
      public val stringValue: String,
      public val imageUri: Uri,
      public val which: Int = 0,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.action_fragmentFull

      // Builds a fresh Bundle on every call, so the receiving screen must read the keys
      // stringValue, imageUri and which spelled exactly as here.
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("stringValue", this.stringValue)
        // android.net.Uri implements Parcelable, so this first branch is the one taken and the Uri
        // is stored as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("which", this.which)
        return result
      }
    }
  }
}
