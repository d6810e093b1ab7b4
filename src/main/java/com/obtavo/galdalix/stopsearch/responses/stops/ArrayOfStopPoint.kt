/*
 * Gson model that unwraps the JSON "StopPoint" array into StopPointItem entries.
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName

data class ArrayOfStopPoint(
    @SerializedName("StopPoint")
    val stopPoint: List<StopPointItem>
)
