/*
 * Returns true for any non-null ticket period and false for null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketPeriod

internal object TicketPurchaseViewModelShowExpiryClosure : (TicketPeriod?) -> Boolean by { it != null }
