/*
 * Pairs a list of time slots with a Result in one value.
 */
package com.obtavo.basetrams.autogen.api.travelintent

import com.obtavo.basetrams.autogen.api.common.Result
import com.obtavo.basetrams.autogen.database.table.TimeSlot

data class GetTimeSlotsResult(
    val timeSlots: List<TimeSlot>,
    val result: Result
)
