/*
 * Holds one step of a route as read from JSON: a street name, turn values, Coords and distances.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

/**
 * distance and cumulativeDistance are separate fields, and the turn fields are plain integers, all
 * taken from JSON as given.
 */
data class RouteStepsItem(
    @SerializedName("StreetName")
    val streetName: String,
    @SerializedName("CumulativeDistance")
    val cumulativeDistance: Int,
    @SerializedName("TurnDirection")
    val turnDirection: Int,
    @SerializedName("TurningManoeuvre")
    val turningManoeuvre: Int,
    @SerializedName("Coords")
    val coords: Coords,
    @SerializedName("Distance")
    val distance: Int
)
