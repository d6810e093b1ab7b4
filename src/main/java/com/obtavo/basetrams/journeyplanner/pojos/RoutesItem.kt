/*
 * Describes one route option as read from JSON, built from a list of PartialRoutesItem legs.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each PascalCase key to a property. partialRoutes is read as a list of
 * PartialRoutesItem, and the integer time and duration fields are stored as given with no unit
 * conversion.
 */
data class RoutesItem(
    @SerializedName("IndividualTime")
    val individualTime: Int,
    @SerializedName("RouteOrder")
    val routeOrder: Int,
    @SerializedName("NumberOfChanges")
    val numberOfChanges: Int,
    @SerializedName("VehicleTime")
    val vehicleTime: Int,
    @SerializedName("Duration")
    val duration: Int,
    @SerializedName("Id")
    val id: String,
    @SerializedName("PartialRoutes")
    val partialRoutes: List<PartialRoutesItem>
)
