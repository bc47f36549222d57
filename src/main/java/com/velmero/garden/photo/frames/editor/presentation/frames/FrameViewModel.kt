/*
 * Declares an empty view model that Hilt can create and inject, with no state or methods.
 */
package com.velmero.garden.photo.frames.editor.presentation.frames

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FrameViewModel @Inject constructor(
) : ViewModel() {
}
