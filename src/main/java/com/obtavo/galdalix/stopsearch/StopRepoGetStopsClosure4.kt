/*
 * Re-types a journey point resource as a search-result resource, copying status, data and
 * exception unchanged so loading and error states carry through.
 */
package com.obtavo.galdalix.stopsearch

import com.obtavo.common.vo.Resource
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.models.ISearchResult

internal object StopRepoGetStopsClosure4
    : (Resource<out List<JourneyPoint>>) -> Resource<List<ISearchResult>> {

    override fun invoke(it: Resource<out List<JourneyPoint>>): Resource<List<ISearchResult>> = Resource(it.status, it.data, it.exception)

}
