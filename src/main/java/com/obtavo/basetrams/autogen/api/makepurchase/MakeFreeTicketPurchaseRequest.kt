/*
 * Carries a nullable start date and QR code GUID for a free ticket purchase.
 */
package com.obtavo.basetrams.autogen.api.makepurchase

import org.joda.time.DateTime

data class MakeFreeTicketPurchaseRequest (
    val startDate : DateTime?,
    val qRCodeGUID : String?
)
