/*
 * Holds the outcome of a flex ticket order: a non-null result, plus a ticket, remaining flex uses,
 * a validity window and a device switch, each of which may be null.
 */
package com.obtavo.basetrams.autogen.api.purchaseorder

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result
import org.joda.time.DateTime

data class FlexPurchaseOrderResult(
    val ticket: Ticket?,
    val result: Result,
    val remainingUsesForFlex: Int?,
    val flexTicketValidTo: DateTime?,
    val flexTicketValidFrom: DateTime?,
    val deviceSwitch: DeviceSwitch?
)
