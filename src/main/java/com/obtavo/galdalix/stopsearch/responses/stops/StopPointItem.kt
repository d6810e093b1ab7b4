/*
 * Describes one stop point as Gson reads it from a stops response, with @SerializedName mapping
 * each capitalised JSON key to a camel-case property.
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName

/**
 * Only hubNaptanCode is nullable and defaults to null. Every other field, including the nested
 * Modes and Lines, is declared non-null.
 */
data class StopPointItem(
		@SerializedName("Modes")
		val modes: Modes,
		@SerializedName("PlaceType")
		val placeType: String,
		@SerializedName("Locality")
		val locality: String,
		@SerializedName("StationNaptan")
		val stationNaptan: String,
		@SerializedName("Lon")
		val lon: Double,
		@SerializedName("StopLetter")
		val stopLetter: String,
		@SerializedName("StopType")
		val stopType: String,
		@SerializedName("Indicator")
		val indicator: String,
		@SerializedName("HubNaptanCode")
		val hubNaptanCode: String? = null,
		@SerializedName("NaptanId")
		val naptanId: String,
		@SerializedName("Id")
		val id: String,
		@SerializedName("Lat")
		val lat: Double,
		@SerializedName("CommonName")
		val commonName: String,
		@SerializedName("Lines")
		val lines: Lines
)
