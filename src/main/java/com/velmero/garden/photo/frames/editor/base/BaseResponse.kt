/*
 * Base class that turns a Retrofit call into a Resource. getResult runs the call, special-cases
 * the auth failure code and passes everything else to responseErrorToJson. That method returns
 * success for a non-null body and otherwise parses the error body into BaseErrorResponse. Any
 * exception is turned into an error Resource with a general error code.
 */
package com.velmero.garden.photo.frames.editor.base

import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.util.NoConnectivityException
import com.velmero.garden.photo.frames.editor.util.Resource
import com.squareup.moshi.Moshi

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import retrofit2.Response

import timber.log.Timber

abstract class BaseResponse {

    /**
     * Subclasses wrap each request here, so every failure below ends as a Resource error and
     * nothing is thrown to the caller.
     */
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {

            val response = call()
            // The numeric HTTP status is compared as text against the constant.
            if (response.code().toString() == Constants.AUTH_FAILURE_CODE) {
                if (response.toString().contains(Constants.AUTH_URL_ERROR)) {
                    return responseErrorToJson(response)
                } else {
                    // Only the message comes from the server body. The error object is replaced by
                    // a fixed session-expired one, and a null message throws into the generic
                    // catch below.
                    return error(
                        responseErrorToJson(response).responseError?.errorMessage!!,
                        BaseErrorResponse(Constants.AUTH_FAILURE_CODE, Constants.SESSION_EXPIRED, Constants.REASON_FAILURE)
                    )
                }
            } else {

                // Every other status, including 2xx, takes the normal success-or-parse path.
                return responseErrorToJson(response)
            }
        } catch (e: NoConnectivityException) {
            return error(e.message, BaseErrorResponse(Constants.GENERAL_ERROR_CODE, e.message, Constants.REASON_FAILURE))
        } catch (e: Exception) {
            // This also catches parse failures from responseErrorToJson, reporting the exception
            // text as the message.
            return error(
                e.message
                    ?: e.toString(),
                BaseErrorResponse(Constants.GENERAL_ERROR_CODE, Constants.SOMETHING_WENT_WRONG, Constants.REASON_FAILURE)
            )
        }
    }

    private fun <T> error(message: String?, responseError: BaseErrorResponse): Resource<T> {
        Timber.d(message)
        return Resource.error(
            message,
            null, responseError
        )
    }

    private fun <T> responseErrorToJson(response: Response<T>): Resource<T> {
        // A successful response with a null body is still treated as an error and its error body
        // is parsed.
        if (response.isSuccessful && response.body() != null) {
            return Resource.success(response.body()!!)
        } else {
            val errorBodyStr = errorBodyToString(response)
            val moshi = Moshi.Builder().build()
            val errorResponseJsonAdapter = moshi.adapter(BaseErrorResponse::class.java)
            // A null parse result throws here, and getResult's catch turns that into the generic
            // error.
            val responseError = errorResponseJsonAdapter.fromJson(errorBodyStr)!!

            // The message is left empty and the details travel in responseError.
            return error("", responseError)
        }
    }

    private fun <T> errorBodyToString(response: Response<T>): String {
        val stringBuilder = StringBuilder()
        try {
            // Lines are appended without separators, so line breaks in the body are dropped.
            val input = BufferedReader(InputStreamReader(response.errorBody()?.byteStream()))
            try {
                while (true) {
                    val output = input.readLine() ?: break
                    stringBuilder.append(output)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If reading fails, whatever was read before the failure is returned.
        return stringBuilder.toString()
    }
}
