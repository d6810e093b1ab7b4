/*
 * A data class holding one non-null result, compared by value.
 */
package com.obtavo.basetrams.autogen.api.common

data class BasicResult(
    val result: Result
)
