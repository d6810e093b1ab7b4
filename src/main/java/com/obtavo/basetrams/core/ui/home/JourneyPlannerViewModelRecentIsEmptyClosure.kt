/*
 * Turns the recent search history list into a flag that is true when it is empty.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.galdalix.stopsearch.models.SearchHistoryItem

internal object JourneyPlannerViewModelRecentIsEmptyClosure : (List<SearchHistoryItem>) -> Boolean {
    override fun invoke(it: List<SearchHistoryItem>) = it.isEmpty()
}
