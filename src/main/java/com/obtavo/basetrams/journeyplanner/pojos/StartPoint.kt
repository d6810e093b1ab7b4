/*
 * Holds the starting point of a journey as read from JSON. Each property is bound by its
 * @SerializedName to a capitalised key such as "StopId" or "PointTime", so renaming a Kotlin
 * property leaves the mapping unchanged, while editing an annotation string changes which JSON key
 * fills it.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every field except pointTime is nullable with a null default, so a start point can be built from
 * its time alone; pointTime has no default and must always be passed. Data class equality compares
 * all fifteen fields.
 */
data class StartPoint(
    @SerializedName("StreetName")
    val streetName: String? = null,
    @SerializedName("PlaceId")
    val placeId: Int? = null,
    @SerializedName("Platform")
    val platform: String? = null,
    @SerializedName("StopId")
    val stopId: String? = null,
    @SerializedName("Locality")
    val locality: String? = null,
    @SerializedName("StopArea")
    val stopArea: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("PointTime")
    val pointTime: DateTime,
    @SerializedName("PlatformName")
    val platformName: String? = null,
    @SerializedName("NaPTAN")
    val naPTAN: String? = null,
    @SerializedName("MapPath")
    val mapPath: Any? = null,
    @SerializedName("Coords")
    val coords: Coords? = null,
    @SerializedName("SmsCode")
    val smsCode: String? = null,
    @SerializedName("Place")
    val place: String? = null,
    @SerializedName("CommonName")
    val commonName: String? = null
)
