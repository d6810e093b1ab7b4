/*
 * Gson model for a line listed under a stop: type, operators, id, URI and name.
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName
import com.obtavo.galdalix.stopsearch.responses.common.Operators

/**
 * Unlike the LineItem in the lines package, this one has no route sections or mode name.
 */
data class LineItem(
    @SerializedName("Type")
    val type: String,
    @SerializedName("Operators")
    val operators: Operators,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Uri")
    val uri: String,
    @SerializedName("Name")
    val name: String
)
