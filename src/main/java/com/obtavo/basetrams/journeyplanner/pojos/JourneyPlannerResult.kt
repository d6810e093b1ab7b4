/*
 * Top-level journey planner response parsed by Gson, bundling the query, its routes and the origin
 * and destination place lists.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * generationDateTime is a Joda DateTime, so parsing it relies on how the Gson instance handles
 * that type.
 */
data class JourneyPlannerResult(

	@field:SerializedName("GenerationDateTime")
	val generationDateTime: DateTime,

	@field:SerializedName("ViaPlaces")
	val viaPlaces: Any? = null,

	@field:SerializedName("Query")
	val query: Query,

	@field:SerializedName("Routes")
	val routes: List<RoutesItem>,

	@field:SerializedName("Id")
	val id: String,

	@field:SerializedName("DestinationPlaces")
	val destinationPlaces: List<DestinationPlacesItem>,

	@field:SerializedName("Recursive")
	val recursive: Boolean,

	@field:SerializedName("OriginPlaces")
	val originPlaces: List<OriginPlacesItem>,

	@field:SerializedName("IsValid")
	val isValid: Boolean
)
