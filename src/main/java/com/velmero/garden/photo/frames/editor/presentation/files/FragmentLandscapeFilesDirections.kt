/*
 * Builds navigation directions for leaving the landscape files screen. Each private action class
 * pairs an action id from R with a Bundle of its arguments. Outside code reaches these classes
 * only through the companion's factory methods, which return them as NavDirections.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentLandscapeFilesDirections private constructor() {
    private data class ActionFragmentPortraitFilesToFragmentFull(val stringValue: String, val imageUri: Uri, val which: Int =0) : NavDirections {
        override fun getActionId() = R.id.action_fragment_portrait_files_to_fragment_full

        /**
         * The keys "stringValue", "imageUri" and "which" are the names the receiving destination
         * reads back, so renaming one here breaks that lookup.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("stringValue", this.stringValue)
                result.putParcelable("imageUri", this.imageUri)
                result.putInt("which", this.which)
                return result
            }
    }
    private data class ActionFragmentLandscapeFilesToFragmentFullScreenLandscape(val imageUri: Uri) : NavDirections {
        override fun getActionId() = R.id.action_fragment_Landscape_files_to_fragmentFullScreenLandscape

        /**
         * Only the image Uri is passed, stored as a Parcelable under "imageUri".
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putParcelable("imageUri", this.imageUri)
                return result
            }
    }
    companion object {
        /**
         * When which is omitted it falls back to 0, the same as the class default.
         */
        fun actionFragmentPortraitFilesToFragmentFull(
                stringValue: String,
                imageUri: Uri,
                which: Int = 0
        ): NavDirections = ActionFragmentPortraitFilesToFragmentFull(stringValue, imageUri, which)

        fun actionFragmentLandscapeFilesToFragmentFullScreenLandscape(imageUri: Uri): NavDirections =
                ActionFragmentLandscapeFilesToFragmentFullScreenLandscape(imageUri)
    }
}
