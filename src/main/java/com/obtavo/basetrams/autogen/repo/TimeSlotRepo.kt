/*
 * Syncs time slots from the API into the local table and serves them back. fetchTimeSlots checks
 * the reply, replaces every stored slot in one transaction, and returns the whole API result
 * rather than Unit. The other methods read or delete rows through the DAO, which is created on
 * first use.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.travelintent.GetTimeSlotsResult
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.table.TimeSlot
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class TimeSlotRepo(
    private val app: Application,
    private val api: AutogenApi,
    private val database: AutogenDatabase,
    private val sharedPrefs: SharedPrefs
) {

    /*
     * Initializes all DAOs if they haven't been initialized already
     */
    private val timeSlotDao by lazy { database.timeSlotDao() }

    suspend fun fetchTimeSlots(): AutogenResult<GetTimeSlotsResult> {
        return try {
            val result = api.getTimeSlots().await()
            // The check matches the ticket refresh: success must be true, and message must be
            // blank, null or the literal text "null". Otherwise the generic error is thrown and
            // caught below.
            if (!result.result.success || (!result.result.message.isNullOrBlank() && result.result.message != "null")) {
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }

            database.runInTransaction {
                timeSlotDao.deleteAll()
                timeSlotDao.insert(result.timeSlots)
            }

            AutogenResult(
                success = true,
                data = result
            )
        } catch (e: Exception) {
            AutogenResult(
                success = false,
                data = null,
                error = e
            )
        }
    }

    fun getAllTimeSlots(): List<TimeSlot> {
        return timeSlotDao.getAll()
    }

    fun getAllTimeSlotsLiveData(): LiveData<List<TimeSlot>> {
        return timeSlotDao.getAllLiveData()
    }

    fun getTimeSlotById(ID: Int): TimeSlot? {
        return timeSlotDao.getById(ID)
    }

    fun getTimeSlotByIdLiveData(ID: Int): LiveData<TimeSlot?> {
        return timeSlotDao.getByIdLiveData(ID)
    }

    /**
     * The method takes a list of ids, so several slots can be removed in one call.
     */
    fun deleteTimeSlotById(obj: List<Int>) {
        timeSlotDao.deleteById(obj)
    }

    fun deleteAllTimeSlots() {
        timeSlotDao.deleteAll()
    }

}
