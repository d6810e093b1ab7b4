/*
 * Room result that pairs one SearchHistory row with the two JourneyPoint rows whose id equals its
 * originId and its destinationId.
 */
package com.obtavo.galdalix.stopsearch.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory

class SearchHistoryWithInfo(
    @Embedded
    var searchHistory: SearchHistory,
    @Relation(parentColumn = "originId", entityColumn = "id")
    var origin: JourneyPoint,
    @Relation(parentColumn = "destinationId", entityColumn = "id")
    var destination: JourneyPoint
)
