package com.obtavo.galdalix.stopsearch.database.table

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * One searched journey; searching the same origin and destination again replaces it with a new date.
 */
@Entity(tableName = SearchHistory.TABLE_NAME, primaryKeys = ["originId", "destinationId"])
data class SearchHistory(
    val originId: String,
    val destinationId: String,
    val dateTime: DateTime = DateTime.now()
) {
    companion object {
        const val TABLE_NAME = "SearchHistory"
    }
}
