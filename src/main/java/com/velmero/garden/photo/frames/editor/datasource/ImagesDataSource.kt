/*
 * Wraps the two catalogue calls of ImagesApiService in BaseResponse.getResult, so each suspend
 * method returns whatever getResult builds from the call rather than the raw API result.
 */
package com.velmero.garden.photo.frames.editor.datasource

import com.velmero.garden.photo.frames.editor.base.BaseResponse
import com.velmero.garden.photo.frames.editor.network.ImagesApiService

import javax.inject.Inject

class ImagesDataSource @Inject constructor(
    private val apiService: ImagesApiService
) : BaseResponse() {

    suspend fun getBackgroundImages() = getResult {
        apiService.getBackgroundImages()
    }

    suspend fun getFrameImages() = getResult {
        apiService.getFrameImages()
    }
}
