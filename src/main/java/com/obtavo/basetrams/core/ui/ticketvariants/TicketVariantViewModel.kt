/*
 * Wraps one ticket variant for data binding, precomputing a flag for a missing description and a
 * display price, and passes its own id to the click callback when tapped.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import com.obtavo.basetrams.autogen.database.table.TicketVariant
import java.util.Locale

data class TicketVariantViewModel (val id: Int, val title: String, val description: String?, val price : Double, private val onTicketVariantClick: (Int) -> Unit) {

    val descriptionEmpty: Boolean = description.isNullOrEmpty()
    /**
     * Rounds to two decimals, e.g. 3.5 becomes "3.50" and finalPrice "£3.50".
     */
    private val priceParse: String = String.format(Locale.ROOT, "%.2f", price)
    val finalPrice: String = "\u00A3$priceParse"

    constructor(ticketVariant: TicketVariant, onTicketVariantClick: (Int) -> Unit) :
        this(ticketVariant.id, ticketVariant.shortDescription, ticketVariant.systemDescription, ticketVariant.onlinePrice, onTicketVariantClick) {
    }

    fun onTicketVariantClick() {
        onTicketVariantClick(id)
    }

}
