/*
 * Exposes the global ticket-categories navigation action for this screen by delegating, with the
 * same travel date and requested date, to AuthDirections.
 */
package com.obtavo.basetrams.core.ui.register.register

import androidx.navigation.NavDirections

import com.obtavo.basetrams.AuthDirections

import org.joda.time.DateTime

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null,
        requestedDate: String?): NavDirections = AuthDirections.actionGlobalFragmentTicketCategories(travelDate,
        requestedDate)
  }
}
