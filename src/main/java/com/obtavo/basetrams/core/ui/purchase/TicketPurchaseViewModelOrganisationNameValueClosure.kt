/*
 * Gives the organisation name from a QR-code result, or null when the result or the name is
 * missing.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult

internal object TicketPurchaseViewModelOrganisationNameValueClosure : Function1<ValidQRCodeResult?, String?> {
  override fun invoke(p1: ValidQRCodeResult?): String? {
    return p1?.organisationName
  }
}
