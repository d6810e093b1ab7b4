/*
 * Pairs a list of travel intents with a Result in one value.
 */
package com.obtavo.basetrams.autogen.api.travelintent

import com.obtavo.basetrams.autogen.api.common.Result
import com.obtavo.basetrams.autogen.database.table.TravelIntent

data class GetAllIntentsResult(
    val intents: List<TravelIntent>,
    val result: Result
)
