/*
 * Holds app-wide values: error codes and messages, the default catalogue base URL, the system
 * property name that overrides it, and mutable process-wide state such as the loaded frame and
 * background lists, which any code may read or replace.
 */
package com.velmero.garden.photo.frames.editor.data

import com.velmero.garden.photo.frames.editor.model.background.BackgroundImages
import com.velmero.garden.photo.frames.editor.model.frame.FrameImages

object Constants {
    const val GENERAL_ERROR_CODE = "-1"
    const val AUTH_FAILURE_CODE = "401"
    const val SESSION_EXPIRED = "Your session has been expired"
    const val SOMETHING_WENT_WRONG = "Something went wrong"
    const val REASON_FAILURE = "Failure"
    const val AUTH_URL_ERROR = "/oauth/token"
    const val BASE_URL = "https://203.0.113.10:4040/api/"
    /** A system property that points the catalogue at another server (the stand-in on this machine). */
    const val CATALOGUE_URL_PROPERTY = "garden.catalogue.url"
    var which = 0
    var LIST_FRAME: FrameImages? = null
    var LIST_BACKGROUND: BackgroundImages? = null

    var checkIsBannerSplashLoaded = false

    const val IS_INTRO_SHOWN = "is_intro_shown"
}
