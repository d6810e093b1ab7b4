/*
 * Holds two sets of navigation ids: ignoreToolbar, and topLevel. topLevel is wider than the set in
 * NavigationConfig and also includes journey results, route details and ticket variants.
 */
package com.obtavo.basetrams.core.ui.common

import com.obtavo.basetrams.R

object NavigationUtils {

    val ignoreToolbar = setOf(
        R.id.loginFragment,
        R.id.forgottenPasswordFragment,
        R.id.splashFragment,
        R.id.ticketPurchaseActivity
    )

    val topLevel = setOf(
        R.id.fragment_journey_planner,
        R.id.fragment_ticket_categories,
        R.id.fragment_journey_planner_results,
        R.id.routeDetailsBottomSheetFragment,
        R.id.fragment_my_tickets,
        R.id.fragment_settings,
        R.id.ticketVariantsFragment
    )

}
