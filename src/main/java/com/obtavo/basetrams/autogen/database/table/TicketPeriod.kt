/*
 * Holds one ticket period row mapped from JSON keys by Gson, with its table name and key column
 * name kept as constants.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName

data class TicketPeriod(
        @SerializedName("ticketPeriod_id")
        var id: Int,
        @SerializedName("inDays")
        var inDays: Boolean,
        @SerializedName("ticketPeriodLength")
        var ticketPeriodLength: Int,
        @SerializedName("systemDescription")
        var systemDescription: String
){
        companion object {
                const val TABLE_NAME = "TicketPeriod"
                /**
                 * This is the property name id, not the JSON key ticketPeriod_id.
                 */
                const val KEY_UNIQUE_ID = "id"
        }
}
