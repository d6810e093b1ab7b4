/*
 * Carries a success flag plus optional message and system error message, the latter defaulting to
 * null.
 */
package com.obtavo.basetrams.autogen.api.common

data class Result (
    val success: Boolean,
    val message: String?,
    val systemErrorMessage: String? = null
)
