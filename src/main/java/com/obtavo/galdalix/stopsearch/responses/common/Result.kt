package com.obtavo.galdalix.stopsearch.responses.common

/**
 * Represents the result of a transport API request.
 */
data class Result(
    val success: Boolean,
    val message: String?,
    /**
     * The error message returned from a failed request and before processing by the API client.
     */
    val systemErrorMessage: String? = null
)
