/*
 * Gson model that unwraps the JSON "Line" array into LineItem entries.
 */
package com.obtavo.galdalix.stopsearch.responses.lines

import com.google.gson.annotations.SerializedName

data class ArrayOfLine(
    @SerializedName("Line")
    val line: List<LineItem>
)
