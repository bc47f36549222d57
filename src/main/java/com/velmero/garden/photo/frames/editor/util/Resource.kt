package com.velmero.garden.photo.frames.editor.util

import com.velmero.garden.photo.frames.editor.base.BaseErrorResponse

/** A load's state with its data or error, as the data source hands it to the screens. */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val responseError: BaseErrorResponse? = null
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        /**
         * A success result carries no message.
         */
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * An error can still carry data, so an earlier result can be shown next to the error.
         */
        fun <T> error(message: String?, data: T?, responseError: BaseErrorResponse?): Resource<T> =
            Resource(Status.ERROR, data, message, responseError)

        /**
         * The data defaults to null while loading.
         */
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
