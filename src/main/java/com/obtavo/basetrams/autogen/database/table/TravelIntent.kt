/*
 * Mutable row linking board and alight station ids to a timeSlotId and datetime string.
 */
package com.obtavo.basetrams.autogen.database.table

data class TravelIntent(
    var id: Int,
    var boardStationId: String,
    var alightStationId: String,
    var timeSlotId: Int,
    var datetime: String
) {
    companion object {
        const val TABLE_NAME = "TravelIntent"
    }
}
