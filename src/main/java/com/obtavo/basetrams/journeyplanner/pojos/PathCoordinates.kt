/*
 * Pairs the coordinate list for a path with an integer map type, decoded from JSON by Gson.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

data class PathCoordinates(
    @SerializedName("Coordinates")
    val coordinates: List<CoordinatesItem>,
    @SerializedName("MapType")
    val mapType: Int
)
