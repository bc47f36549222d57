/*
 * Declares an empty view model that the dependency injector can construct.
 */
package com.velmero.garden.photo.frames.editor.presentation.backgrounds

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class BackgroundViewModel @Inject constructor() : ViewModel()
