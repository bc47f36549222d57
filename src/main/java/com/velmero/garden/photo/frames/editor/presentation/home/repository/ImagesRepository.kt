/*
 * Wraps each data source call in a cold flow that first emits a loading Resource and then the
 * call's result. The work is shifted to the IO dispatcher.
 */
package com.velmero.garden.photo.frames.editor.presentation.home.repository

import com.velmero.garden.photo.frames.editor.datasource.ImagesDataSource
import com.velmero.garden.photo.frames.editor.model.background.BackgroundImages
import com.velmero.garden.photo.frames.editor.model.frame.FrameImages
import com.velmero.garden.photo.frames.editor.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ImagesRepository @Inject constructor(private val dataSource: ImagesDataSource) {


    fun getBackgroundImage(): Flow<Resource<BackgroundImages>> {
        return flow {
            emit(Resource.loading())
            // Runs only when the flow is collected, and once per collection. The flowOn(IO) below
            // keeps this call off the collector's thread.
            emit(dataSource.getBackgroundImages())
        }.flowOn(Dispatchers.IO)
    }


    fun getFrameImages(): Flow<Resource<FrameImages>> {
        return flow {
            emit(Resource.loading())
            emit(dataSource.getFrameImages())
        }.flowOn(Dispatchers.IO)
    }


}
