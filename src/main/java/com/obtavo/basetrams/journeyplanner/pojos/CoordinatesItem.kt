/*
 * Gson model for one path point, mapping the capitalised JSON keys X, Y, Z and MapType onto
 * properties.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

data class CoordinatesItem(

    @SerializedName("X")
    val x: Double,

    @SerializedName("Y")
    val y: Double,

    @SerializedName("Z")
    val z: Int,

    @SerializedName("MapType")
    val mapType: Int

)
