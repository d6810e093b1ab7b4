/*
 * Builds NavDirections for the three navigation actions that leave the journey planner. Two of
 * them carry arguments bundled under fixed string keys, and one carries none. The companion
 * factories are the only way to create them, since the class constructor and both argument classes
 * are private.
 */
package com.obtavo.basetrams.core.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.R

class HomeFragmentDirections private constructor() {
	private data class ActionFragmentJourneyPlannerToFragmentJourneyPlannerResults(
			val origin: String,
			val destination: String,
			val resultGson: String,
			val requestedDate: String?
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_fragment_journey_planner_to_fragment_journey_planner_results

		/**
		 * These keys must match the argument names the destination reads. If requestedDate is
		 * null, it is stored under its key as a null string.
		 */
		override fun getArguments(): Bundle = Bundle().apply {
			putString("origin", origin)
			putString("destination", destination)
			putString("resultGson", resultGson)
			putString("requestedDate", requestedDate)
		}
	}

	private data class ActionFragmentJourneyPlannerToTravelWizardWebView(
			val url: String,
			val label: String
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_fragment_journey_planner_to_travelWizardWebView

		override fun getArguments(): Bundle = Bundle().apply {
			putString("url", url)
			putString("label", label)
		}
	}

	companion object {
		fun actionFragmentJourneyPlannerToFragmentJourneyPlannerResults(
				origin: String,
				destination: String,
				resultGson: String,
				requestedDate: String?
		): NavDirections = ActionFragmentJourneyPlannerToFragmentJourneyPlannerResults(origin, destination, resultGson, requestedDate)

		/**
		 * This action takes no arguments, so ActionOnlyNavDirections suffices instead of a
		 * dedicated class.
		 */
		fun actionFragmentJourneyPlannerToTravelWizardFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_fragment_journey_planner_to_travelWizardFragment)

		fun actionFragmentJourneyPlannerToTravelWizardWebView(url: String, label: String):
				NavDirections = ActionFragmentJourneyPlannerToTravelWizardWebView(url, label)
	}
}
