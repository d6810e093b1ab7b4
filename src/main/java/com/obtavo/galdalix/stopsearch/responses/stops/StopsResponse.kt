/*
 * Top-level Gson wrapper that holds the parsed ArrayOfStopPoint under its JSON key.
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName

data class StopsResponse(
		@SerializedName("ArrayOfStopPoint")
		val arrayOfStopPoint: ArrayOfStopPoint
)
