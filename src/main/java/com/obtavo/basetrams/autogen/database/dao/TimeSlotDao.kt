/*
 * Reads time_slot rows by id or in full, as blocking calls or LiveData, and deletes them by id
 * list or all at once; writes come from BaseDao.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.TimeSlot

@Dao
abstract class TimeSlotDao : BaseDao<TimeSlot>() {

    @Query("SELECT * FROM time_slot WHERE uniqueId = :id")
    abstract fun getById(id: Int): TimeSlot?

    @Query("SELECT * FROM time_slot WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<TimeSlot?>

    @Query("SELECT * FROM time_slot ")
    abstract fun getAll(): List<TimeSlot>

    @Query("SELECT * FROM time_slot ")
    abstract fun getAllLiveData(): LiveData<List<TimeSlot>>

    /**
     * Ids with no matching row are skipped without error.
     */
    @Query("DELETE FROM time_slot WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM time_slot")
    abstract fun deleteAll()
}
