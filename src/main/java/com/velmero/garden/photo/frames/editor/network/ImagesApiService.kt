package com.velmero.garden.photo.frames.editor.network

import com.velmero.garden.photo.frames.editor.model.background.BackgroundImages
import com.velmero.garden.photo.frames.editor.model.frame.FrameImages
import retrofit2.Response
import retrofit2.http.GET

/** The catalogue API: backgrounds and frames, relative to the base URL. */
interface ImagesApiService {
    /**
     * This suspends. An HTTP error comes back as a Response rather than throwing, but a network
     * failure still throws.
     */
    @GET("backgrounds")
    suspend fun getBackgroundImages(): Response<BackgroundImages>

    @GET("frames")
    suspend fun getFrameImages(): Response<FrameImages>
}
