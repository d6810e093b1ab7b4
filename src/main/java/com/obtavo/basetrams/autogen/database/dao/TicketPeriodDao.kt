/*
 * Reads and deletes ticket_period rows in blocking and LiveData forms.
 * TicketVariantWithTicketPeriod loads these same rows by uniqueId through a Room relation.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.TicketPeriod

@Dao
abstract class TicketPeriodDao : BaseDao<TicketPeriod>() {

    /**
     * Returns a list rather than a nullable row, and the list is empty when no row has the id.
     */
    @Query("SELECT * FROM ticket_period WHERE uniqueId = :id")
    abstract fun getById(id: Int): List<TicketPeriod>

    @Query("SELECT * FROM ticket_period WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<List<TicketPeriod>>

    @Query("SELECT * FROM ticket_period ")
    abstract fun getAll(): List<TicketPeriod>

    @Query("SELECT * FROM ticket_period ")
    abstract fun getAllLiveData(): LiveData<List<TicketPeriod>>

    @Query("DELETE FROM ticket_period WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM ticket_period")
    abstract fun deleteAll()
}
