/*
 * Generic comparator that casts both arguments to PurchaseOrder, so any other element type throws
 * ClassCastException.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

// Orders purchase orders by created date, newest first.
class TicketCategoriesViewModelOnQuickPurchaseCategoryClickInvokeSuspendInlinedSortedByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(purchaseOrder1: T, purchaseOrder2: T): Int {
        // Swapping the arguments to compareValues reverses the natural date order.
        return compareValues((purchaseOrder2 as PurchaseOrder).createdDate, (purchaseOrder1 as PurchaseOrder).createdDate)
    }
}
