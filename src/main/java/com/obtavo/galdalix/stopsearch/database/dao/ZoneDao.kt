/*
 * Declares the zone table's writes: a list insert that replaces conflicting rows and a delete of
 * every row.
 */
package com.obtavo.galdalix.stopsearch.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obtavo.galdalix.stopsearch.database.table.Zone

@Dao
abstract class ZoneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(zones: List<Zone>)

    @Query("DELETE FROM Zone")
    abstract fun deleteAll()
}
