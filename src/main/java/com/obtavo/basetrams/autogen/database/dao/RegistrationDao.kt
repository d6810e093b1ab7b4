/*
 * Reads and deletes registration rows. Lookups by id return lists, which are empty when nothing
 * matches, and getTop reads a single row in either blocking or LiveData form.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.Registration

@Dao
abstract class RegistrationDao : BaseDao<Registration>() {

    @Query("SELECT * FROM registration WHERE uniqueId = :id")
    abstract fun getById(id: Int): List<Registration>

    @Query("SELECT * FROM registration WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<List<Registration>>

    @Query("SELECT * FROM registration ")
    abstract fun getAll(): List<Registration>

    @Query("SELECT * FROM registration ")
    abstract fun getAllLiveData(): LiveData<List<Registration>>

    /**
     * LIMIT 1 has no ORDER BY, so when several rows exist the query does not fix which one comes
     * back; an empty table gives null.
     */
    @Query("SELECT * FROM registration LIMIT 1")
    abstract fun getTop(): Registration?

    @Query("SELECT * FROM registration LIMIT 1")
    abstract fun getTopLiveData(): LiveData<Registration?>

    @Query("DELETE FROM registration WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM registration")
    abstract fun deleteAll()
}
