package com.obtavo.galdalix.stopsearch.models

import com.obtavo.galdalix.stopsearch.database.relation.SearchHistoryWithInfo
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import org.joda.time.DateTime

/**
 * The result of a search.
 * @param origin Starting location of the entire search.
 * @param destination End destination of entire search.
 */
data class SearchHistoryItem(
    val origin: JourneyPoint,
    val destination: JourneyPoint,
    val lastUpdate: DateTime
) {

    constructor(searchHistoryWithInfo: SearchHistoryWithInfo) : this(
        origin = searchHistoryWithInfo.origin,
        destination = searchHistoryWithInfo.destination,
        lastUpdate = searchHistoryWithInfo.searchHistory.dateTime
    )
}
