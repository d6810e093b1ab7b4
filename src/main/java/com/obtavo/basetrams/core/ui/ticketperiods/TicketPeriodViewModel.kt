/*
 * Wraps one ticket category as a list row model, built directly or from a TicketCategory record,
 * whose click handler passes the row's id to the supplied callback.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import com.obtavo.basetrams.autogen.database.table.TicketCategory

data class TicketPeriodViewModel(
    val id : Int,
    val title : String,
    val description : String?,
    private val onTicketCategoryClick : (id : Int) -> Unit
) {
    /**
     * True for both a null and an empty description.
     */
    val descriptionEmpty = description.isNullOrEmpty()

    constructor(ticketCategory : TicketCategory, onTicketCategoryClick : (id : Int) -> Unit) : this(
        id = ticketCategory.id,
        title = ticketCategory.title,
        description = ticketCategory.categoryDescription,
        onTicketCategoryClick = onTicketCategoryClick
    )

    fun onTicketCategoryClick() = onTicketCategoryClick.invoke(id)
}
