/*
 * Stores one time string per class name in last_modified_time. Rows are written through the
 * inherited REPLACE insert, read back by name or in full, and removed by name.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.LastModifiedTime

@Dao
abstract class LastModifiedTimeDao : BaseDao<LastModifiedTime>() {

    /**
     * Returns null both when no row has the name and when that row's stored time is null.
     */
    @Query("SELECT lastModifiedTime FROM last_modified_time WHERE className = :classType LIMIT 1")
    abstract fun get(classType: String): String?

    @Query("SELECT * FROM last_modified_time")
    abstract fun getAll(): List<LastModifiedTime>

    @Query("DELETE FROM last_modified_time WHERE className in (:classNames)")
    abstract fun deleteAllByClassName(vararg classNames: String)

}
