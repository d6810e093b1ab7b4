/*
 * Holds the non-null body taken from a successful response or from passed-in data.
 */
package com.obtavo.galdalix.stopsearch.util

data class ApiSuccessResponse<T>(
		val body: T
) : ApiResponse<T>()
