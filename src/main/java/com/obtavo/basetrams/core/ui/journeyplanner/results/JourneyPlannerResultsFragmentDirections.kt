/*
 * Builds the navigation action from the results screen to the route details bottom sheet, pairing
 * its action id with a Bundle holding the journey string and the optional requested date. The
 * outer class cannot be instantiated, so callers go through the companion factory.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obtavo.basetrams.R

class JourneyPlannerResultsFragmentDirections private constructor() {
  private data class ActionFragmentJourneyPlannerResultsToRouteDetailsBottomSheetFragment(
    val journey: String,
    val requestedDate: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_journey_planner_results_to_routeDetailsBottomSheetFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("journey", this.journey)
      // A null requestedDate is still written under its key.
      result.putString("requestedDate", this.requestedDate)
      return result
    }
  }

  companion object {
    fun actionFragmentJourneyPlannerResultsToRouteDetailsBottomSheetFragment(journey: String,
        requestedDate: String?): NavDirections =
        ActionFragmentJourneyPlannerResultsToRouteDetailsBottomSheetFragment(journey, requestedDate)
  }
}
