/*
 * Wraps every list of journey points it receives, unchanged and unfiltered, in a success resource
 * of search results; it never produces loading or error.
 */
package com.obtavo.galdalix.stopsearch

import com.obtavo.common.vo.Resource
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.models.ISearchResult

internal object StopRepoFindStopOrPointOfInterestAllStopsFiltersClosure
    : (List<JourneyPoint>) -> Resource<List<ISearchResult>> {

    override fun invoke(journeyPoint: List<JourneyPoint>): Resource<List<ISearchResult>> = Resource.success(journeyPoint)
}
