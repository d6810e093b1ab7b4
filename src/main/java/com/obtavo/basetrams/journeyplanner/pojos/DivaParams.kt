/*
 * Wraps the single Direction integer that Gson reads from JSON.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

data class DivaParams(

	@field:SerializedName("Direction")
	val direction: Int
)
