/*
 * Gson model for one line, holding its route sections and operators together with its mode name,
 * id, URI and name.
 */
package com.obtavo.galdalix.stopsearch.responses.lines

import com.google.gson.annotations.SerializedName
import com.obtavo.galdalix.stopsearch.responses.common.Operators

data class LineItem(
    @SerializedName("RouteSections")
    val routeSections: RouteSections,
    @SerializedName("Operators")
    val operators: Operators,
    @SerializedName("ModeName")
    val modeName: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Uri")
    val uri: String,
    @SerializedName("Name")
    val name: String
)
