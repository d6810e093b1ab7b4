/*
 * Builds navigation directions for the settings screen: two actions wrap fixed action ids with no
 * arguments, and the ticket-categories action hands its date arguments to MainDirections.
 */
package com.obtavo.basetrams.wmm.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

/**
 * The private constructor means callers reach these actions only through the companion functions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionFragmentSettingsToUpdateRegisterDetailsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_settings_to_updateRegisterDetailsActivity)

    fun actionSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_in)

    /**
     * travelDate may be left out and defaults to null, but requestedDate must always be given.
     */
    fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate: String):
        NavDirections = MainDirections.actionGlobalFragmentTicketCategories(travelDate,
        requestedDate)
  }
}
