/*
 * Supplies the fragment's arguments Bundle to the lazy navigation-args loader and throws
 * IllegalStateException when there are none.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.os.Bundle
import androidx.fragment.app.Fragment

class FullScreenPurchasedTicketFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
    "Fragment $fragment has null arguments")
}
