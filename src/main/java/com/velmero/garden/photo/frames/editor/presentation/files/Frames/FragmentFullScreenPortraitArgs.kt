/*
 * The portrait viewer's navigation argument: toBundle() and fromBundle() move the Uri in and out
 * under "imageUri".
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of the full-screen viewer: the picture's Uri, required, under "imageUri". */
data class FragmentFullScreenPortraitArgs(val imageUri: Uri) : NavArgs {
    /**
     * Writes the Uri under the same key that fromBundle() reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("imageUri", this.imageUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentFullScreenPortraitArgs {
            // The class loader is set before reading, so the Parcelable Uri can be rebuilt.
            bundle.classLoader = FragmentFullScreenPortraitArgs::class.java.classLoader
            // A missing or null Uri throws IllegalArgumentException instead of producing Args
            // without a picture.
            val imageUri = bundle.getParcelable<Uri>("imageUri")
                ?: throw IllegalArgumentException("Required argument \"imageUri\" is missing or null.")
            return FragmentFullScreenPortraitArgs(imageUri)
        }
    }
}
