/*
 * Carries the pre-editor screen's one flag, moving it to and from a Bundle or SavedStateHandle
 * under the key "from_manual". Both readers give false when the key is absent, so directions sent
 * without the argument still parse.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreEditorFragmentArgs(
  val fromManual: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_manual", this.fromManual)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from_manual", this.fromManual)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreEditorFragmentArgs {
      bundle.setClassLoader(PreEditorFragmentArgs::class.java.classLoader)
      val __fromManual : Boolean
      // A present key is read through getBoolean, which returns false if the stored value is not a
      // boolean.
      if (bundle.containsKey("from_manual")) {
        __fromManual = bundle.getBoolean("from_manual")
      } else {
        __fromManual = false
      }
      return PreEditorFragmentArgs(__fromManual)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreEditorFragmentArgs {
      val __fromManual : Boolean?
      if (savedStateHandle.contains("from_manual")) {
        __fromManual = savedStateHandle["from_manual"]
        // An explicit null under the key is rejected rather than treated as false.
        if (__fromManual == null) {
          throw IllegalArgumentException("Argument \"from_manual\" of type boolean does not support null values")
        }
      } else {
        __fromManual = false
      }
      return PreEditorFragmentArgs(__fromManual)
    }
  }
}
