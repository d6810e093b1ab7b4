/*
 * Gson model for a line's route sections, with untyped "MatchedRoute" entries.
 */
package com.obtavo.galdalix.stopsearch.responses.lines

import com.google.gson.annotations.SerializedName

data class RouteSections(
    @SerializedName("MatchedRoute")
    val matchedRoute: List<Any>
)
