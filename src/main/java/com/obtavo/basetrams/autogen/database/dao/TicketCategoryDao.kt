/*
 * Reads ticket_category rows as a tree held in the parent column. A parent of 0 marks a top-level
 * category, and any other value groups the row under the category id passed to
 * getAllLowerLevelByCategoryIdLiveData.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.TicketCategory

@Dao
abstract class TicketCategoryDao : BaseDao<TicketCategory>() {

    @Query("SELECT * FROM ticket_category WHERE uniqueId = :id")
    abstract fun getById(id: Int): TicketCategory?

    @Query("SELECT * FROM ticket_category WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<TicketCategory?>

    @Query("SELECT * FROM ticket_category ")
    abstract fun getAll(): List<TicketCategory>

    @Query("SELECT * FROM ticket_category ")
    abstract fun getAllLiveData(): LiveData<List<TicketCategory>>

    @Query("SELECT * FROM ticket_category WHERE parent = 0")
    abstract fun getAllTopLevelLiveData(): LiveData<List<TicketCategory>>

    /**
     * For example, a row with parent 5 appears when categoryId is 5 and never in the top-level
     * list.
     */
    @Query("SELECT * FROM ticket_category WHERE parent = :categoryId")
    abstract fun getAllLowerLevelByCategoryIdLiveData(categoryId: Int): LiveData<List<TicketCategory>>

    @Query("DELETE FROM ticket_category WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM ticket_category")
    abstract fun deleteAll()
}
