/*
 * Turns network results into a sealed set of states: success, empty, error and loading. The
 * companion's create and loading factories build them, and callers branch on the subtype.
 */
package com.obtavo.galdalix.stopsearch.util

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param T the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            // An error that has no message becomes the text "unknown error".
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
				// A 204 status counts as empty even when a body was parsed.
				if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // The error body text wins, and the HTTP status message is used only when that
                // text is null or empty.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }

        fun <T> create(data: T?): ApiResponse<T> {
            return if (data == null) {
                ApiEmptyResponse()
            } else {
                ApiSuccessResponse(data)
            }
        }

        fun <T> loading(): ApiResponse<T> {
            return ApiLoadingResponse()
        }
    }
}
