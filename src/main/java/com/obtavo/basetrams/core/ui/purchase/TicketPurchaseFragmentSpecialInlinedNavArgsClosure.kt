/*
 * Returns a fragment's arguments on demand, throwing IllegalStateException that names the fragment
 * when they are null.
 */
package com.obtavo.basetrams.core.ui.purchase

import android.os.Bundle
import androidx.fragment.app.Fragment

class TicketPurchaseFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {

        return checkNotNull(fragment.arguments)  {
            "Fragment " + fragment + " has null arguments"
        }
    }
}
