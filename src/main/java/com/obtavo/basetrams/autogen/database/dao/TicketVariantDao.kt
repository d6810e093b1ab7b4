/*
 * Reads ticket_variant rows by id, by category or in full, optionally joined with their ticket
 * period. It can also change one variant's online price without rewriting the rest of the row. The
 * blocking and LiveData forms run the same SQL, and Room re-runs the LiveData ones when the
 * queried tables change.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant

@Dao
abstract class TicketVariantDao : BaseDao<TicketVariant>() {

    @Query("SELECT * FROM ticket_variant WHERE uniqueId = :id")
    abstract fun getById(id: Int): TicketVariant?

    @Query("SELECT * FROM ticket_variant WHERE uniqueId = :id")
    abstract fun getByIdLiveData(id: Int): LiveData<TicketVariant?>

    /**
     * Transaction makes Room run the variant query and the follow-up ticket_period query as one
     * read, so the pair cannot mix states from a write that lands in between.
     */
    @Transaction
    @Query("SELECT * FROM ticket_variant WHERE ticket_variant.uniqueId = :id")
    abstract fun getByIdWithTicketPeriod(id: Int): TicketVariantWithTicketPeriod

    @Transaction
    @Query("SELECT * FROM ticket_variant WHERE ticket_variant.uniqueId = :id")
    abstract fun getByIdWithTicketPeriodLiveData(id: Int): LiveData<TicketVariantWithTicketPeriod?>

    @Query("SELECT * FROM ticket_variant ")
    abstract fun getAll(): List<TicketVariant>

    @Query("SELECT * FROM ticket_variant WHERE category = :categoryId ")
    abstract fun getAllByCategory(categoryId: Int): List<TicketVariant>

    @Query("SELECT * FROM ticket_variant WHERE category = :categoryId ")
    abstract fun getAllByCategoryLiveData(categoryId: Int): LiveData<List<TicketVariant>>

    @Query("SELECT * FROM ticket_variant ")
    abstract fun getAllLiveData(): LiveData<List<TicketVariant>>

    @Query("DELETE FROM ticket_variant WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM ticket_variant")
    abstract fun deleteAll()

    /**
     * Only onlinePrice is written, and an id with no row changes nothing.
     */
    @Query("UPDATE ticket_variant set onlinePrice = :onlinePrice WHERE uniqueId = :ticketVariantId")
    abstract fun updatePrice(ticketVariantId: Int, onlinePrice: Double)
}
