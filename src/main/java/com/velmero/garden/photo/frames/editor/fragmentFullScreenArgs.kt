/*
 * Holds the three navigation arguments of the fullscreen fragment, a required string, a required
 * Uri and an optional int that defaults to 0. The class converts them to and from a Bundle or a
 * SavedStateHandle under the keys "stringValue", "imageUri" and "which". Both readers throw
 * IllegalArgumentException when a required key is missing or holds null, and they fill in 0 when
 * "which" is absent. android.net.Uri implements Parcelable, so each Parcelable check takes its
 * first branch and the Uri is stored as a Parcelable.
 */
package com.velmero.garden.photo.frames.editor

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default of 0 for which matches the value that both readers use when the key is absent.
 */
data class fragmentFullScreenArgs(
    val stringValue: String,
    val imageUri: Uri,
    val which: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stringValue", this.stringValue)
        // Because Uri is Parcelable, this branch stores it with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // which is always written, even at its default, so a reader finds the key present.
        result.putInt("which", this.which)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The keys match the Bundle form, so fromSavedStateHandle reads back exactly what this
        // writes.
        val result = SavedStateHandle()
        result.set("stringValue", this.stringValue)
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("imageUri", this.imageUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("which", this.which)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): fragmentFullScreenArgs {
            // The class loader is set so that the Parcelable Uri can be unmarshalled from the
            // bundle.
            bundle.classLoader = fragmentFullScreenArgs::class.java.classLoader
            val __stringValue : String?
            if (bundle.containsKey("stringValue")) {
                __stringValue = bundle.getString("stringValue")
                if (__stringValue == null) {
                    throw IllegalArgumentException("Argument \"stringValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stringValue\" is missing and does not have an android:defaultValue")
            }
            val __imageUri : Uri?
            if (bundle.containsKey("imageUri")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns an untyped value; the cast to Uri? throws ClassCastException
                // if something other than a Uri sits under this key.
                __imageUri = bundle.get("imageUri") as Uri?
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            val __which : Int
            // getInt is used only when the key exists; otherwise which falls back to 0.
            if (bundle.containsKey("which")) {
                __which = bundle.getInt("which")
            } else {
                __which = 0
            }
            return fragmentFullScreenArgs(__stringValue, __imageUri, __which)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): fragmentFullScreenArgs {
            val __stringValue : String?
            if (savedStateHandle.contains("stringValue")) {
                // The generic getter is inferred as String? from the declared local type.
                __stringValue = savedStateHandle["stringValue"]
                if (__stringValue == null) {
                    throw IllegalArgumentException("Argument \"stringValue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stringValue\" is missing and does not have an android:defaultValue")
            }
            val __imageUri : Uri?
            if (savedStateHandle.contains("imageUri")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __imageUri = savedStateHandle["imageUri"]
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            // which is nullable here because a SavedStateHandle can hold an explicit null, unlike
            // Bundle.getInt.
            val __which : Int?
            if (savedStateHandle.contains("which")) {
                __which = savedStateHandle["which"]
                if (__which == null) {
                    // A stored null for which throws instead of falling back to 0.
                    throw IllegalArgumentException("Argument \"which\" of type integer does not support null values")
                }
            } else {
                __which = 0
            }
            // By this point, every local has been null-checked, so smart casts let them pass as
            // non-null.
            return fragmentFullScreenArgs(__stringValue, __imageUri, __which)
        }
    }
}
