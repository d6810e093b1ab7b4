/*
 * Top-level Gson model whose "ArrayOfLine" object holds the line list.
 */
package com.obtavo.galdalix.stopsearch.responses.lines

import com.google.gson.annotations.SerializedName

data class LinesResponse(
    @SerializedName("ArrayOfLine")
    val arrayOfLine: ArrayOfLine
)
