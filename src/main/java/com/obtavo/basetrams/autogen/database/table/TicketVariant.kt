/*
 * Holds one ticket variant row mapped from JSON by Gson. ticketPeriodId reads ticketPeriod_id, the
 * same JSON key that TicketPeriod maps to its id.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName

/**
 * multiModalSystemEnumId and zones have no SerializedName, so Gson reads them under their property
 * names. Here zones holds strings, while TicketCategory's zones holds ints. The secondary
 * constructor sets both to null, whereas TicketCategory's sets its system id to 0.
 */
data class TicketVariant(
        @SerializedName("ticketVariant_id")
        var id: Int,
        @SerializedName("shortDescription")
        var shortDescription: String,
        @SerializedName("onlinePrice")
        var onlinePrice: Double,
        @SerializedName("category_id")
        var categoryId: Int,
        @SerializedName("priority")
        var priority: Int,
        @SerializedName("systemDescription")
        var systemDescription: String,
        @SerializedName("ticketPeriod_id")
        var ticketPeriodId: Int?,
        @SerializedName("isFlex")
        var isFlex: Boolean?,
        var multiModalSystemEnumId: Int?,
        var zones: List<String>?
){
        // builds a variant without system and zone data
        constructor(
                id: Int,
                shortDescription: String,
                onlinePrice: Double,
                categoryId: Int,
                priority: Int,
                systemDescription: String,
                ticketPeriodId: Int?,
                isFlex: Boolean?
        ) : this(id, shortDescription, onlinePrice, categoryId, priority, systemDescription, ticketPeriodId, isFlex,
                null, null)

        companion object {
                const val TABLE_NAME = "TicketVariant"
                // This is the property name ticketPeriodId, not the JSON key ticketPeriod_id.
                const val KEY_TICKET_PERIOD = "ticketPeriodId"
        }
}
