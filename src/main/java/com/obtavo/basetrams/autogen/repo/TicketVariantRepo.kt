/*
 * Answers read queries over the stored ticket variants and offers a bulk delete, using a DAO that
 * is created on first use and then reused. Variants can be filtered by category, or loaded
 * together with their ticket period, each either as a one-shot call or as LiveData.
 */
package com.obtavo.basetrams.autogen.repo

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant

class TicketVariantRepo(
    database: AutogenDatabase
) {

    /*
     * Initializes all DAOs if they haven't been initialized already
     */
    private val ticketVariantDao by lazy { database.ticketVariantDao() }


    fun getAllTicketVariants(): List<TicketVariant> {
        return ticketVariantDao.getAll()
    }

    fun getAllTicketVariantsLiveData(): LiveData<List<TicketVariant>> {
        return ticketVariantDao.getAllLiveData()
    }

    fun getAllTicketVariantsByCategory(CATEGORY_ID: Int): List<TicketVariant> {
        return ticketVariantDao.getAllByCategory(CATEGORY_ID)
    }

    fun getAllTicketVariantsByCategoryLiveData(CATEGORY_ID: Int): LiveData<List<TicketVariant>> {
        return ticketVariantDao.getAllByCategoryLiveData(CATEGORY_ID)
    }


    fun getTicketVariantById(ID: Int): TicketVariant? {
        return ticketVariantDao.getById(ID)
    }

    fun getTicketVariantByIdLiveData(ID: Int): LiveData<TicketVariant?> {
        return ticketVariantDao.getByIdLiveData(ID)
    }

    /**
     * This return type is non-nullable, while the LiveData form below allows null, so callers
     * should pass only ids that are known to exist.
     */
    fun getTicketVariantWithTicketPeriodById(ID: Int): TicketVariantWithTicketPeriod {
        return ticketVariantDao.getByIdWithTicketPeriod(ID)
    }

    fun getTicketVariantWithTicketPeriodByIdLiveData(ID: Int): LiveData<TicketVariantWithTicketPeriod?> {
        return ticketVariantDao.getByIdWithTicketPeriodLiveData(ID)
    }


    fun deleteAllTicketVariants() {
        ticketVariantDao.deleteAll()
    }
}
