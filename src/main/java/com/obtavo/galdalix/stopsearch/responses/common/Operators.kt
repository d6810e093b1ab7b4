/*
 * Wraps the JSON Operator array, which Gson parses into OperatorItem entries.
 */
package com.obtavo.galdalix.stopsearch.responses.common

import com.google.gson.annotations.SerializedName

data class Operators(
    @SerializedName("Operator")
    val operator: List<OperatorItem>
)
