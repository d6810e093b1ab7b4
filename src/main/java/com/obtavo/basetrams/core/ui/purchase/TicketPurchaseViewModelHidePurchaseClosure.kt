/*
 * Returns true only for flex variants; a null isFlex counts as false.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object TicketPurchaseViewModelHidePurchaseClosure : Function1<TicketVariant, Boolean> {
  override fun invoke(p1: TicketVariant): Boolean {
    return p1.isFlex == true
  }
}
