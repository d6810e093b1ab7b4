/*
 * Holds one point along a journey route as read from JSON: its stop, platform and place names, a
 * timestamp and its Coords.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Each SerializedName maps a PascalCase JSON key to a camelCase property. mapPath is typed Any? so
 * any JSON shape under that key is accepted. pointTime is a Joda DateTime rather than a string, so
 * how it parses depends on how the Gson instance handles that type.
 */
data class RoutePointsItem(
    @SerializedName("StreetName")
    val streetName: String,
    @SerializedName("PlaceId")
    val placeId: Int,
    @SerializedName("Platform")
    val platform: String,
    @SerializedName("StopId")
    val stopId: String,
    @SerializedName("Locality")
    val locality: String,
    @SerializedName("StopArea")
    val stopArea: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("PointTime")
    val pointTime: DateTime,
    @SerializedName("PlatformName")
    val platformName: String,
    @SerializedName("NaPTAN")
    val naPTAN: String,
    @SerializedName("MapPath")
    val mapPath: Any? = null,
    @SerializedName("Coords")
    val coords: Coords,
    @SerializedName("SmsCode")
    val smsCode: String,
    @SerializedName("Place")
    val place: String,
    @SerializedName("CommonName")
    val commonName: String
)
