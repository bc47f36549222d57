package com.velmero.garden.photo.frames.editor.presentation.selected

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.domain.model.Frame

/** The chosen frame or background, put under "frame" and "background" by the frame and background screens. */
data class FragmentShowSelectedArgs(
  val frame: Frame? = null,
  val background: Background? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentShowSelectedArgs {
      // Without the app's class loader, getSerializable cannot resolve Frame and Background after
      // the bundle has been unparcelled.
      bundle.setClassLoader(FragmentShowSelectedArgs::class.java.classLoader)
      // A missing key gives null, so both arguments may be null.
      return FragmentShowSelectedArgs(
        bundle.getSerializable("frame") as Frame?,
        bundle.getSerializable("background") as Background?
      )
    }
  }
}
