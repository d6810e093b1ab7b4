/*
 * Declares the queries on the search history table: a one-off read of raw rows, an observable
 * newest-first list joined with its origin and destination points, a replacing insert and a full
 * wipe.
 */
package com.obtavo.galdalix.stopsearch.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obtavo.galdalix.stopsearch.database.relation.SearchHistoryWithInfo
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory

@Dao
abstract class SearchHistoryDao {

    /**
     * Unordered, plain rows read once on the calling thread.
     */
    @Query("SELECT * FROM SearchHistory")
    abstract fun fetchAll(): List<SearchHistory>

    /** Newest first. */
    @Transaction
    @Query("SELECT * FROM SearchHistory ORDER BY dateTime DESC")
    abstract fun all(): LiveData<List<SearchHistoryWithInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(searchHistory: SearchHistory)

    @Query("DELETE FROM SearchHistory")
    abstract fun deleteAll()
}
