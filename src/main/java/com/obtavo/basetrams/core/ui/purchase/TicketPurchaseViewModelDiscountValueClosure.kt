/*
 * Turns a QR-code result's monetary discount into a label such as £5.00 off, or null when the
 * amount is missing or zero.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import java.util.Locale

internal object TicketPurchaseViewModelDiscountValueClosure : Function1<ValidQRCodeResult?, String?> {
    override fun invoke(p1: ValidQRCodeResult?): String? {
        return p1?.discountMonetaryValue?.let { discountMonetaryValue ->
            val value = discountMonetaryValue.toDouble()
            if (value != 0.0) {
                // Locale.ROOT makes the decimal separator a dot on every device.
                val formattedValue = "%.2f".format(Locale.ROOT, value)
                "£$formattedValue off"
            } else null
        }
    }
}
