/*
 * Builds a discount label from a QR-code result: FREE for free tickets, otherwise a nonzero
 * percentage as text such as 25% off.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import kotlin.math.abs

internal object TicketPurchaseViewModelDiscountPercentClosure : Function1<ValidQRCodeResult?, String?> {
    override fun invoke(p1: ValidQRCodeResult?): String? {
        return when {
            // The free flag takes priority over any percentage, and a null result yields null.
            p1?.freeTicket == true -> "FREE"
            else -> p1?.discountPercentValue?.let { discountPercentValue ->
                val value = discountPercentValue.toDouble()
                if (value != 0.0) {
                    // Format the value: remove unnecessary decimal places for whole numbers
                    val formattedValue = if (abs(value) % 1.0 < 0.0000000001) {
                        "%.0f".format(value)
                    } else {
                        value.toString()
                    }
                    "$formattedValue% off"
                } else null
            }
        }
    }
}
