/*
 * Builds the app bar configuration with four top-level destinations, which get no Up button. No
 * openable drawer layout is attached, and the fallback Up listener reports that Up was not
 * handled.
 */
package com.obtavo.basetrams.core.ui.common

import androidx.navigation.ui.AppBarConfiguration

import com.obtavo.basetrams.R

object NavigationConfig {

    val appBarConfig = AppBarConfiguration.Builder(
        setOf(
            R.id.fragment_journey_planner,
            R.id.fragment_ticket_categories,
            R.id.fragment_my_tickets,
            R.id.fragment_settings
        )
    )
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

}
