/*
 * Gson model that maps the "Identifier" array to this package's LineItem list.
 */
package com.obtavo.galdalix.stopsearch.responses.stops

import com.google.gson.annotations.SerializedName

data class Lines(
    @SerializedName("Identifier")
    val identifier: List<LineItem>
)
