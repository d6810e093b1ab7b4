/*
 * Runs on the UI thread after a repurchase lookup, reading the fragment's stored variant and
 * opening the purchase screen with the current time as the requested date.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import org.joda.time.DateTime

internal class FullScreenPurchasedTicketFragmentOnRePurchaseTicketClickedClosure1x1x1(
    private val fragment: FullScreenPurchasedTicketFragment
) : (FullScreenPurchasedTicketFragment) -> Unit {

    override fun invoke(it: FullScreenPurchasedTicketFragment) {
        val variant = fragment.variant
        val requestedDate = DateTime.now().toString()
        fragment.moveToPurchaseScreen(variant, requestedDate)
    }

}
