/*
 * Builds the navigation requests for three actions that leave the files screen. The private
 * constructor leaves only the companion factories for callers. The show-all-files action alone
 * carries an argument, an integer under the key "which". The in-app purchases and frames actions
 * carry only their action id.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmero.garden.photo.frames.editor.R

class FragmentFilesNavDirections private constructor() {
    /**
     * Being a data class, two requests with the same "which" are equal.
     */
    private data class ActionFragmentFilesNavToFragmentShowAllFiles(
        val which: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentFilesNav_to_fragmentShowAllFiles

        /**
         * Each call builds a new Bundle, so a caller that changes it does not alter this request;
         * a caller that omits the argument sends 0.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("which", this.which)
            return result
        }
    }

    companion object {
        fun actionFragmentFilesNavToFragmentShowAllFiles(which: Int = 0): NavDirections =
                ActionFragmentFilesNavToFragmentShowAllFiles(which)

        fun actionFragmentFilesNavToFragmentInAppPurchases(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentFilesNav_to_fragmentInAppPurchases)

        fun actionFragmentFilesNavToFragmentShowAllFilesFrames(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentFilesNav_to_fragmentShowAllFilesFrames)
    }
}
