/*
 * Formats an optional time as a "Valid: " label, so a null time gives just "Valid: ".
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.core.extension.toFormattedDate

import org.joda.time.DateTime

internal object TicketPurchaseViewModelValidTimeClosure : (DateTime?) -> String {
    override fun invoke(time: DateTime?): String = "Valid: ${time?.toFormattedDate ?: ""}"
}
