/*
 * Failure state that carries a non-null message from the error factories.
 */
package com.obtavo.galdalix.stopsearch.util

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
