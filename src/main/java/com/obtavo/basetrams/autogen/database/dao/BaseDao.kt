/*
 * Declares the shared insert, update and delete operations that every entity DAO here inherits,
 * and Room generates their bodies for each concrete subclass. Each operation comes in vararg, list
 * and single-row forms.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class BaseDao<T> {
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg model: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(modelList: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(model: T)

    /**
     * Update matches rows by primary key and writes nothing for a key that is not in the table, so
     * it cannot stand in for insert.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(vararg model: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(modelList: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(model: T)

    @Delete
    abstract fun delete(vararg model: T)

    @Delete
    abstract fun delete(modelList: List<T>)

    @Delete
    abstract fun delete(model: T)
}
