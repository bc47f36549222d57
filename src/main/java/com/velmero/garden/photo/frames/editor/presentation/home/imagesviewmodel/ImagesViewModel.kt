/*
 * Loads the background and frame image sets for the home screen. It collects repository flows in
 * the ViewModel's coroutine scope and publishes each emitted Resource to LiveData that the UI
 * observes: first a loading state, then the data source's result.
 */
package com.velmero.garden.photo.frames.editor.presentation.home.imagesviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmero.garden.photo.frames.editor.model.background.BackgroundImages
import com.velmero.garden.photo.frames.editor.model.frame.FrameImages
import com.velmero.garden.photo.frames.editor.presentation.home.repository.ImagesRepository
import com.velmero.garden.photo.frames.editor.util.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ImagesViewModel @Inject constructor(private val repository: ImagesRepository) : ViewModel() {

    private val _backgroundImagesResponse = MutableLiveData<Resource<BackgroundImages>>()
    val backgroundImagesResponse: MutableLiveData<Resource<BackgroundImages>>
        get() {
            return _backgroundImagesResponse
        }

    private val _frameImagesResponse = MutableLiveData<Resource<FrameImages>>()
    val frameImagesResponse: MutableLiveData<Resource<FrameImages>>
        get() {
            return _frameImagesResponse
        }

    fun getBackgroundImages() {
        viewModelScope.launch {
            // Collection runs on viewModelScope's main dispatcher, so setting value directly is
            // allowed. The repository's flowOn moves only the upstream data source call to IO.
            repository.getBackgroundImage().collect { values ->
                _backgroundImagesResponse.value = values
            }
        }

    }

    /**
     * Follows the same pattern as getBackgroundImages. Each call starts a fresh collection, so
     * observers see a loading state again before the new result.
     */
    fun getFrameImages() {
        viewModelScope.launch {
            repository.getFrameImages().collect { values ->
                _frameImagesResponse.value = values
            }
        }

    }
}
