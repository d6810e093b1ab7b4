/*
 * Holds one ticket category row, filled from JSON by Gson through the SerializedName keys. Its
 * table name is kept as a constant on the companion object.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName

/**
 * Properties with a SerializedName read that JSON key. multiModalSystemEnumId, isZonal, zones and
 * hasZonalCategories have none, so Gson matches them by their own names. The secondary constructor
 * sets multiModalSystemEnumId to 0 rather than null, isZonal and hasZonalCategories to false, and
 * zones to null.
 */
data class TicketCategory(
        @SerializedName("ticketCategory_id")
        var id: Int,
        @SerializedName("title")
        var title: String,
        @SerializedName("categoryDescription")
        var categoryDescription: String?,
        @SerializedName("priority")
        var priority: Int,
        @SerializedName("systemDescription")
        var systemDescription: String,
        @SerializedName("parentTicketCategory_id")
        var parentTicketCategoryId: Int?,
        @SerializedName("isFlex")
        var isFlex: Boolean?,
        @SerializedName("numberOfGeneratedTicketsForFlex")
        var numberOfGeneratedTicketsForFlex: Int?,
        var multiModalSystemEnumId: Int?,
        var isZonal: Boolean? = false,
        var zones: List<Int>?,
        var hasZonalCategories: Boolean? = false
) {
    // builds a category without zone data
    constructor(
            id: Int,
            title: String,
            categoryDescription: String?,
            priority: Int,
            systemDescription: String,
            parentTicketCategoryId: Int?,
            isFlex: Boolean?,
            numberOfGeneratedTicketsForFlex: Int?
    ) : this(id, title, categoryDescription, priority, systemDescription, parentTicketCategoryId, isFlex,
            numberOfGeneratedTicketsForFlex, 0, false, null, false)

    companion object {
        const val TABLE_NAME = "TicketCategory"
    }
}
