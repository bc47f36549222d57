/*
 * Moshi model of an API error body, where any of the three fields may be absent or null.
 */
package com.velmero.garden.photo.frames.editor.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseErrorResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "message") val errorMessage: String?,
    @Json(name = "status") val status: String? = null
)
