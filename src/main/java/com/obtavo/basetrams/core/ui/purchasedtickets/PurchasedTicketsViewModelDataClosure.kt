/*
 * Merges an array of optional ticket lists into one new list, keeping the array's order.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object PurchasedTicketsViewModelDataClosure : (Array<List<TicketsViewModel>?>) -> List<TicketsViewModel> {
    override fun invoke(listArray: Array<List<TicketsViewModel>?>): List<TicketsViewModel> {
        val ticketList = mutableListOf<TicketsViewModel>()
        // A null slot becomes an empty list, so [A,B], null, [C] yields [A,B,C].
        listArray.map{ it.orEmpty() }.forEach { ticketList.addAll(it) }
        return ticketList
    }
}
