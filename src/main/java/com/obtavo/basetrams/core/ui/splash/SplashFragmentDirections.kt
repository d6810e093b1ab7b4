/*
 * Gives the splash screen its navigation targets: an action-only direction into the signed-in
 * flow, and a pass-through to a global ticket-categories action.
 */
package com.obtavo.basetrams.core.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToSignedInFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_signed_in_flow)

    /**
     * Passes both arguments unchanged to MainDirections; travelDate defaults to null, but
     * requestedDate must always be given.
     */
    fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate:String?):
        NavDirections = MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
  }
}
