/*
 * Maps a chosen destination to its display name, or null when none is set.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationResult

internal object JourneyPlannerViewModelDestinationLabelClosure : (LocationResult?) -> String? {
    override fun invoke(result: LocationResult?): String? = result?.name
}
