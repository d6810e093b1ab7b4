/*
 * Decides whether to warn about an overlapping ticket or go straight to the final purchase. It
 * scans stored purchase orders and flags the shared AtomicReference, then acts on that flag on the
 * UI thread through the shared viewModel.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class TicketPurchaseFragmentInitObserversClosure3x1(private val requiresAlert: AtomicReference<Boolean?>, private val fragment: TicketPurchaseFragment) : Function1<AnkoAsyncContext<TicketPurchaseFragment>, Unit> {
    override fun invoke(context: AnkoAsyncContext<TicketPurchaseFragment>) {
        // An alert is needed if the selected date falls inside any existing order's validity window
        Autogen.purchaseOrderRepo.getAllPurchaseOrders().forEach {
            // A null selected date makes both tests false, so it never flags. With the upper bound
            // moved one day later, a date on validToDate itself counts as covered.
            if(viewModel.dateTime.value?.isBefore(it.validFromDate) == false &&
                    viewModel.dateTime.value?.isBefore(it.validToDate.plusDays(1)) == true) {
                // Only ever set to true here; any earlier value comes from the caller.
                requiresAlert.set(true)
            }
        }


        context.uiThread {
            // Both null and false lead to the purchase. If ticketExistsDialog is null while an
            // overlap was found, nothing runs.
            if (requiresAlert.get() == true) fragment.ticketExistsDialog?.show() else viewModel.inititateFinalPurchase()
        }
    }
}
