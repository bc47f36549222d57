/*
 * Builds the navigation directions used to leave the background screen. One action carries an
 * optional background and frame as bundle arguments, and the other carries none. Callers go
 * through the companion factories, and the private data class turns its fields into a Bundle when
 * navigation asks for arguments.
 */
package com.velmero.garden.photo.frames.editor.presentation.backgrounds

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.domain.model.Frame

import java.io.Serializable

class FragmentBackgroundDirections private constructor() {
    private data class ActionFragmentBackgroundToFragmentShowSelected(
        val background: Background? = null,
        val frame: Frame? = null
    ) : NavDirections {
        /**
         * Navigation uses this id to find the destination that the action leads to.
         */
        override fun getActionId(): Int = R.id.action_fragmentBackground_to_fragmentShowSelected

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as parcelable
            // under the key background, and a null value is still written under that key.
            if (Parcelable::class.java.isAssignableFrom(Background::class.java)) {
                result.putParcelable("background", this.background as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Background::class.java)) {
                result.putSerializable("background", this.background as Serializable?)
            }
            // The frame follows the same rule under the key frame, and if the type is neither, no
            // entry is written.
            if (Parcelable::class.java.isAssignableFrom(Frame::class.java)) {
                result.putParcelable("frame", this.frame as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Frame::class.java)) {
                result.putSerializable("frame", this.frame as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionFragmentBackgroundToFragmentShowSelected(background: Background? = null, frame: Frame? = null): NavDirections = ActionFragmentBackgroundToFragmentShowSelected(background, frame)

        /**
         * This action passes no arguments, so the library's argument-free directions class is
         * enough.
         */
        fun actionFragmentBackgroundToFragmentInAppPurchases(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentBackground_to_fragmentInAppPurchases)
    }
}
