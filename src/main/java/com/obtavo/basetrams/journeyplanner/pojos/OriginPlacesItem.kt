/*
 * Holds one matched place from a journey-planner JSON response, decoded by Gson, with each
 * @SerializedName giving the capitalised JSON key for its Kotlin property; address parts, stop
 * details, a match-quality score and nested Coords sit together in one immutable value.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

/**
 * Omc and Index are typed Any?, so Gson fills them with whatever JSON value it finds rather than a
 * fixed type.
 */
data class OriginPlacesItem(
    @SerializedName("StreetName")
    val streetName: String,
    @SerializedName("MatchQuality")
    val matchQuality: Int,
    @SerializedName("Stateless")
    val stateless: String,
    @SerializedName("StopId")
    val stopId: String,
    @SerializedName("Omc")
    val omc: Any? = null,
    @SerializedName("Locality")
    val locality: String,
    @SerializedName("BuildingName")
    val buildingName: String,
    @SerializedName("Index")
    val index: Any? = null,
    @SerializedName("PostTown")
    val postTown: String,
    @SerializedName("StopType")
    val stopType: String,
    @SerializedName("Postcode")
    val postcode: String,
    @SerializedName("ObjectName")
    val objectName: String,
    @SerializedName("BuildingNumber")
    val buildingNumber: String,
    @SerializedName("Coords")
    val coords: Coords
)
