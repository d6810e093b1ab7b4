/*
 * Holds one candidate destination place, which Gson fills from the capitalised JSON keys named in
 * each SerializedName annotation.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

/**
 * Street, locality, postcode and stop fields are non-null, while building name and number, coords
 * and the Any-typed omc and index are nullable and need checks before use.
 */
data class DestinationPlacesItem(

	@field:SerializedName("StreetName")
	val streetName: String,

	@field:SerializedName("MatchQuality")
	val matchQuality: Int,

	@field:SerializedName("Stateless")
	val stateless: String,

	@field:SerializedName("StopId")
	val stopId: String,

	@field:SerializedName("Omc")
	val omc: Any? = null,

	@field:SerializedName("Locality")
	val locality: String,

	@field:SerializedName("BuildingName")
	val buildingName: String? = null,

	@field:SerializedName("Index")
	val index: Any? = null,

	@field:SerializedName("PostTown")
	val postTown: String,

	@field:SerializedName("StopType")
	val stopType: String,

	@field:SerializedName("Postcode")
	val postcode: String,

	@field:SerializedName("ObjectName")
	val objectName: String,

	@field:SerializedName("BuildingNumber")
	val buildingNumber: String? = null,

	@field:SerializedName("Coords")
	val coords: Coords? = null
)
