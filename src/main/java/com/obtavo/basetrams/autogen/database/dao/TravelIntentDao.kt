/*
 * Reads travel_intent rows by id or in full and deletes them by id list or all at once. Each read
 * comes in blocking and LiveData form.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.TravelIntent

@Dao
abstract class TravelIntentDao : BaseDao<TravelIntent>() {

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM travel_intent WHERE uniqueId = :id")
    abstract fun getById(id: Int): TravelIntent?

    @Query("SELECT * FROM travel_intent WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<TravelIntent?>

    @Query("SELECT * FROM travel_intent ")
    abstract fun getAll(): List<TravelIntent>

    @Query("SELECT * FROM travel_intent ")
    abstract fun getAllLiveData(): LiveData<List<TravelIntent>?>

    @Query("DELETE FROM travel_intent WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM travel_intent")
    abstract fun deleteAll()
}
