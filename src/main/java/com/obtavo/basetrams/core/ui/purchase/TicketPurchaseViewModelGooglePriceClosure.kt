/*
 * Gives a ticket variant's online price, which is null when the variant has none.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object TicketPurchaseViewModelGooglePriceClosure : Function1<TicketVariant, Double?> {
  override fun invoke(p1: TicketVariant): Double? {
    return p1.onlinePrice
  }
}
