/*
 * Sorts purchase orders newest first, because compare swaps its arguments before handing the
 * createdDate values to compareValues.
 */
package com.obtavo.basetrams.autogen.repo

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

import kotlin.comparisons.compareValues

class PurchaseOrderRepoRefreshShowQuickBuyInlinedSortedByDescendingClosure: Comparator<PurchaseOrder> {
    override fun compare(o1: PurchaseOrder, o2: PurchaseOrder): Int {
        return compareValues(o2.createdDate, o1.createdDate)
    }
}
