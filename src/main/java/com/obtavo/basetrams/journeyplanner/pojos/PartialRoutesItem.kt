/*
 * Describes one leg of a planned route as Gson decodes it from JSON: where it starts and stops,
 * when it departs and arrives, its duration, distance and transport, plus the steps, points and
 * path coordinates that list and draw the leg.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * DepartureTime and ArrivalTime are Joda DateTime values, so the Gson instance that decodes this
 * class needs a DateTime type adapter, since Gson has none built in.
 */
data class PartialRoutesItem(
    @SerializedName("DepartureTime")
    val departureTime: DateTime,
    @SerializedName("FootPathInfo")
    val footPathInfo: List<FootPathInfoItem>,
    @SerializedName("RoutePoints")
    val routePoints: List<RoutePointsItem>,
    @SerializedName("StopPoint")
    val stopPoint: StopPoint,
    @SerializedName("Duration")
    val duration: Int,
    @SerializedName("RouteSteps")
    val routeSteps: List<RouteStepsItem>,
    @SerializedName("RouteType")
    val routeType: String,
    @SerializedName("PathCoordinates")
    val pathCoordinates: PathCoordinates,
    @SerializedName("StartPoint")
    val startPoint: StartPoint,
    @SerializedName("Transport")
    val transport: Transport,
    @SerializedName("InterchangePathCoordinates")
    val interchangePathCoordinates: Any? = null,
    @SerializedName("Distance")
    val distance: Int = 0,
    @SerializedName("SponsorText")
    val sponsorText: String,
    @SerializedName("ArrivalTime")
    val arrivalTime: DateTime
)
