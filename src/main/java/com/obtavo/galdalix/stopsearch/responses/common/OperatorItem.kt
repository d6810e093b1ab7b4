/*
 * Gson reads the JSON keys Id, Code and Name into these three fields.
 */
package com.obtavo.galdalix.stopsearch.responses.common

import com.google.gson.annotations.SerializedName

data class OperatorItem(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Name")
    val name: String
)
