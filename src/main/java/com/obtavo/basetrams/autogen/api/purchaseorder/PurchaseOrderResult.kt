/*
 * Holds the outcome of a single ticket order: a non-null result alongside a nullable ticket,
 * redeemedByCurrentUser flag and device switch.
 */
package com.obtavo.basetrams.autogen.api.purchaseorder

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result

data class PurchaseOrderResult(
    val ticket: Ticket?,
    val result: Result,
    val redeemedByCurrentUser: Boolean?,
    val deviceSwitch: DeviceSwitch?
)
