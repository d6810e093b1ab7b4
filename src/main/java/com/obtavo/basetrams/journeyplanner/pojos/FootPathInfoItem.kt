/*
 * Carries one footpath entry as two integer codes, type and level, parsed by Gson.
 */
package com.obtavo.basetrams.journeyplanner.pojos

import com.google.gson.annotations.SerializedName

data class FootPathInfoItem(

	@field:SerializedName("FootPathType")
	val footPathType: Int,

	@field:SerializedName("FootPathLevel")
	val footPathLevel: Int
)
