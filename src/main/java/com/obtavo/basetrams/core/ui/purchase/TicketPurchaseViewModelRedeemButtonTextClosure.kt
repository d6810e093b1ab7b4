/*
 * Picks the action button label: Redeem when the flag is true, otherwise Purchase.
 */
package com.obtavo.basetrams.core.ui.purchase

internal object TicketPurchaseViewModelRedeemButtonTextClosure : Function1<Boolean, String> {
  override fun invoke(p1: Boolean): String {
    return if (p1) {
      "Redeem"
    } else {
      "Purchase"
    }
  }
}
