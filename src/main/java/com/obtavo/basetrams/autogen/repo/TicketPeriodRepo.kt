/*
 * Gives read and delete access to the stored ticket periods, asking the database for its DAO again
 * on every call instead of keeping one.
 */
package com.obtavo.basetrams.autogen.repo

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.table.TicketPeriod
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class TicketPeriodRepo(
    private val api: AutogenApi,
    private val database: AutogenDatabase,
    private val sharedPrefs: SharedPrefs,
    private val gson: Gson
) {




    fun getAllTicketPeriods(): List<TicketPeriod> {
        return database.ticketPeriodDao().getAll()
    }

    fun getAllTicketPeriodsLiveData(): LiveData<List<TicketPeriod>> {
        return database.ticketPeriodDao().getAllLiveData()
    }

    /**
     * The lookup by id returns a list, not a single nullable row, so callers must handle zero or
     * several matches.
     */
    fun getTicketPeriodById(ID: Int): List<TicketPeriod> {
        return database.ticketPeriodDao().getById(ID)
    }

    fun getTicketPeriodByIdLiveData(ID: Int): LiveData<List<TicketPeriod>> {
        return database.ticketPeriodDao().getByIdLiveData(ID)
    }

    fun deleteAllTicketPeriods() {
        database.ticketPeriodDao().deleteAll()
    }
}
