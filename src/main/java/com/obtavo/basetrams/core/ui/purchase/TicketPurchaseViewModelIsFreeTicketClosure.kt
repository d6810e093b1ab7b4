/*
 * Reads a QR-code result's free-ticket flag, treating a null result or a null flag as false.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult

internal object TicketPurchaseViewModelIsFreeTicketClosure : Function1<ValidQRCodeResult?, Boolean> {
  override fun invoke(p1: ValidQRCodeResult?): Boolean {
    return p1?.freeTicket ?: false
  }
}
