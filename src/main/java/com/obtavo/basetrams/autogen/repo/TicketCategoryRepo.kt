/*
 * Keeps the local ticket categories, periods and variants in step with the API, and answers
 * category queries from the database. fetchLatestTickets downloads all three sets in one call and
 * replaces the stored rows inside a single transaction. The getters then read the stored data,
 * either once or as LiveData.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.table.TicketCategory
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

class TicketCategoryRepo(
    private val app: Application,
    private val api: AutogenApi,
    private val database: AutogenDatabase
) {


    /*
     * Initializes all DAOs if they haven't been initialized already
     */
    private val ticketCategoryDao by lazy { database.ticketCategoryDao() }
    private val ticketPeriodDao by lazy { database.ticketPeriodDao() }
    private val ticketVariantDao by lazy { database.ticketVariantDao() }


    suspend fun fetchLatestTickets(): AutogenResult<Unit> {
        return try {
            val apiResult = api.ticketsAsync().await()
            // A reply counts as failed when success is false, or when message holds any text other
            // than the literal string "null". Either case throws the generic unknown-error text,
            // which the catch below turns into a failed result.
            if (!apiResult.result.success || (!apiResult.result.message.isNullOrBlank() && apiResult.result.message != "null")) {
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }

            // All three delete-then-insert steps run in one transaction, so readers never see a
            // half-replaced set, and an exception inside it stops the refresh before a success is
            // returned.
            database.runInTransaction {
                ticketCategoryDao.deleteAll()
                ticketCategoryDao.insert(apiResult.ticketCategories)

                ticketPeriodDao.deleteAll()
                ticketPeriodDao.insert(apiResult.ticketPeriods)

                ticketVariantDao.deleteAll()
                ticketVariantDao.insert(apiResult.ticketVariants)
            }

            AutogenResult(
                success = true,
                data = Unit
            )
        } catch (e: Exception) {
            // Any exception ends here and comes back as a failed result instead of being thrown,
            // whether it comes from the network call, the check above or the database.
            AutogenResult(
                success = false,
                data = null,
                error = e
            )
        }
    }



    fun getAllTicketCategories(): List<TicketCategory> {
        return ticketCategoryDao.getAll()
    }

    fun getAllTicketCategoriesLiveData(): LiveData<List<TicketCategory>> {
        return ticketCategoryDao.getAllLiveData()
    }

    fun getAllTopLevelTicketCategoriesLiveData(): LiveData<List<TicketCategory>> {
        return ticketCategoryDao.getAllTopLevelLiveData()
    }

    fun getTicketCategoryById(ID: Int): TicketCategory? {
        return ticketCategoryDao.getById(ID)
    }

    fun getTicketCategoryByIdLiveData(ID: Int): LiveData<TicketCategory?> {
        return ticketCategoryDao.getByIdLiveData(ID)
    }

    fun deleteAllTicketCategories() {
        ticketCategoryDao.deleteAll()
    }

    fun getAllLowerLevelByCategoryIdLiveData(CATID: Int): LiveData<List<TicketCategory>> {
        return ticketCategoryDao.getAllLowerLevelByCategoryIdLiveData(CATID)
    }

}
