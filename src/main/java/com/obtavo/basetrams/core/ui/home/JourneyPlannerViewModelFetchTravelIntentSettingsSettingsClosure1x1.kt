/*
 * Wraps the travel-intent visibility fetch as a suspend block for async in the view model; the
 * result's success flag and show value set the intent-to-travel flags.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.travelintent.ShowIntentWidgetResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

internal class JourneyPlannerViewModelFetchTravelIntentSettingsSettingsClosure1x1 :
    suspend (CoroutineScope) -> AutogenResult<ShowIntentWidgetResult> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<ShowIntentWidgetResult> {
        return Autogen.travelIntentRepo.fetchIntentToTravelVisibility()
    }
}
