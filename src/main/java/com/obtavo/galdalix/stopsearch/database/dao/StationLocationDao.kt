/*
 * Declares the queries on the journey point table: stop-only searches, counts and lists, lookups
 * by id that include non-stop points, replacing inserts and a full wipe.
 */
package com.obtavo.galdalix.stopsearch.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint

@Dao
abstract class StationLocationDao {

    /**
     * query is used as a LIKE pattern as given, so any % wildcards must already be in it.
     */
    @Query("SELECT * FROM JourneyPoint WHERE isStop = 1 AND name LIKE :query ORDER BY position")
    abstract fun search(query: String): LiveData<List<JourneyPoint>>

    @Query("SELECT COUNT(*) FROM JourneyPoint WHERE isStop = 1")
    abstract fun getCount(): Int

    @Query("SELECT * FROM JourneyPoint WHERE id = :id")
    abstract fun getByIdLiveData(id: String): LiveData<JourneyPoint?>

    @Query("SELECT * FROM JourneyPoint WHERE isStop = 1 ORDER BY position")
    abstract fun all(): LiveData<List<JourneyPoint>>

    /**
     * Returns a list that is empty when the id is absent.
     */
    @Query("SELECT * FROM JourneyPoint WHERE id = :id")
    abstract fun getById(id: String): List<JourneyPoint>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(journeyPoint: JourneyPoint)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(journeyPoints: List<JourneyPoint>)

    @Query("DELETE FROM JourneyPoint")
    abstract fun deleteAll()
}
