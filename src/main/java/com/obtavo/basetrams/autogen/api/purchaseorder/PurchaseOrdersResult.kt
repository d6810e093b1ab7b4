/*
 * Holds the outcome of a multi-ticket order: a non-null result, while the ticket list and device
 * switch may both be null.
 */
package com.obtavo.basetrams.autogen.api.purchaseorder

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result

data class PurchaseOrdersResult(
    val tickets: List<Ticket>?,
    val result: Result,
    val deviceSwitch: DeviceSwitch?
)
