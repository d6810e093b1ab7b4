/*
 * Gson model that holds a single mode name read from the JSON key "Mode".
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName

data class Modes(
    @SerializedName("Mode")
    val mode: String
)
