/*
 * Keeps a process-wide singleton that reads and writes the stop finder's search history through
 * StopFinderDatabase. init must run first, since every other method goes through the lateinit
 * database field and would throw before it is set. Reads come back as LiveData cut to a limit.
 * Writes run in a coroutine on Dispatchers.IO and store the two journey points before the history
 * row that refers to them by id.
 */
package com.obtavo.galdalix.stopsearch

import android.content.Context
import androidx.lifecycle.LiveData
import com.obtavo.livedata_ktx.map
import com.obtavo.galdalix.stopsearch.database.StopFinderDatabase
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory
import com.obtavo.galdalix.stopsearch.models.ISearchResult
import com.obtavo.galdalix.stopsearch.models.SearchHistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchHistoryRepo {

    private var context: Context? = null
    internal lateinit var database: StopFinderDatabase

    fun init(context: Context) {
        this.context = context
        this.database = StopFinderDatabase.getInstance(context)
    }

    /**
     * Each emitted list is cut to limit entries and wrapped in SearchHistoryItem, so with 5 rows
     * and the default limit of 3 only the first 3 come back.
     */
    fun getSearchHistory(limit: Int = 3): LiveData<List<SearchHistoryItem>> {
        return database
            .searchHistoryDao()
            .all()
            .map {

                // A limit of zero or below means no cap, so take gets Int.MAX_VALUE.
                val maxItems = if (limit <= 0) Int.MAX_VALUE else limit

                it.take(maxItems)
                    .map { SearchHistoryItem(it) }
            }
    }

    fun updateSearchHistory(coroutineScope: CoroutineScope, origin: ISearchResult, destination: ISearchResult) {
        coroutineScope.launch(Dispatchers.IO) {

            // A result that is already a JourneyPoint is reused, and any other ISearchResult is
            // wrapped so that both ends can be stored.
            val searchHistoryWithInfo = (origin as? JourneyPoint ?: JourneyPoint(origin)) to
                    (destination as? JourneyPoint ?: JourneyPoint(destination))

            printHistory("before")

            /// Store both journey points.
            database.runInTransaction {
                database.stationLocationDao().apply {
                    insert(searchHistoryWithInfo.first)
                    insert(searchHistoryWithInfo.second)
                }
            }

            // The history row holds only the two journey point ids, so it is written after their
            // transaction has finished.
            database.runInTransaction {
                val historyDao = database.searchHistoryDao()

                val new = SearchHistory(
                    searchHistoryWithInfo.first.id,
                    searchHistoryWithInfo.second.id
                )

                historyDao.insert(new)

            }

            printHistory("after")
        }
    }

    /// Debugging method
    fun printHistory(name: String) {
        database.searchHistoryDao().all().value?.let {
            it.forEach {
            }
        }
    }

    fun clearHistory() {
        database.runInTransaction {
            database.searchHistoryDao().deleteAll()
        }
    }
}
