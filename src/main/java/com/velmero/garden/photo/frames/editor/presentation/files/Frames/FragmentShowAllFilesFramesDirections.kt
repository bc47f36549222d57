/*
 * Navigation actions that leave the saved-frames screen: two lead to the full-screen viewers and
 * pass a picture Uri, and one leads to the purchase screen with no arguments.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

/** Navigation actions leaving the saved-frames screen; the viewers read the Uri under "imageUri". */
class FragmentShowAllFilesFramesDirections private constructor() {
    /**
     * A data class, so two actions with the same id and Uri compare equal.
     */
    private data class ActionWithImageUri(val action: Int, val imageUri: Uri) : NavDirections {
        override fun getActionId(): Int = action

        /**
         * Builds a new Bundle on each call, with the Uri under the key the viewers' Args classes
         * read.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelable("imageUri", this.imageUri)
            return result
        }
    }

    companion object {
        /**
         * Opens the portrait viewer on the given picture.
         */
        fun actionFragmentShowAllFilesFramesToFragmentFullScreenPortrait(imageUri: Uri): NavDirections =
                ActionWithImageUri(R.id.action_fragmentShowAllFilesFrames_to_fragmentFullScreenPortrait, imageUri)

        /**
         * Opens the landscape viewer on the given picture.
         */
        fun actionFragmentShowAllFilesFramesToFragmentFullScreenLandscape(imageUri: Uri): NavDirections =
                ActionWithImageUri(R.id.action_fragmentShowAllFilesFrames_to_fragmentFullScreenLandscape, imageUri)

        /**
         * Needs no arguments, so the plain ActionOnlyNavDirections is enough.
         */
        fun actionFragmentShowAllFilesFramesToFragmentInAppPurchases(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentShowAllFilesFrames_to_fragmentInAppPurchases)
    }
}
