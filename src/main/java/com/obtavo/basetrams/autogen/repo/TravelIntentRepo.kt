/*
 * Keeps a local table of travel intents in step with the server and passes through reads and
 * deletes on that table. fetchTravelIntents asks the API for every intent, checks the reply, and
 * then swaps out the whole local table. fetchIntentToTravelVisibility makes a similar checked call
 * but stores nothing. Both fetches catch all exceptions and return them inside an AutogenResult
 * instead of throwing. The other methods call the DAO directly and never use the network.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.travelintent.GetAllIntentsResult
import com.obtavo.basetrams.autogen.api.travelintent.ShowIntentWidgetResult
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.dao.TravelIntentDao
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class TravelIntentRepo (private val app: Application,
                        private val api: AutogenApi,
                        private val database: AutogenDatabase,
                        private val sharedPrefs: SharedPrefs) {

    // LAZINESS
    // --------
    private val travelIntentDao: TravelIntentDao by lazy { database.travelIntentDao() }

    // PUBLIC
    // ------
    suspend fun fetchTravelIntents(): AutogenResult<GetAllIntentsResult> {
        // Any exception thrown here, including a network failure from await, is returned as a
        // failed AutogenResult with null data.
        return try {

            // Call api
            val systemUuid = if (sharedPrefs.containsKey("key_uuid")) sharedPrefs.getString("key_uuid", "") ?: "" else ""
            // If no user id is stored, an empty string is sent; otherwise the stored int is sent
            // as text, so 42 is sent as "42".
            val systemUserId = if (sharedPrefs.containsKey("key_user_id")) sharedPrefs.getInt("key_user_id", 0).toString() else ""
            val result = api.getAllIntents(installationId = systemUuid, userId = systemUserId)
                .await()

            // Check result message
            val resultMessage = result.result.message
            // A reply counts as success only if its flag is true and its message is null, blank or
            // the literal text "null"; a true flag with message "ok" is a failure.
            val success = (result.result.success &&
                    (resultMessage.isNullOrBlank() || (resultMessage == "null")))

            if (success) {
                // Process result
                database.runInTransaction {
                    // The delete and insert run in one transaction, so the cached list is replaced
                    // as a whole and not merged.
                    travelIntentDao.deleteAll()
                    travelIntentDao.insert(result.intents)
                }
            } else {
                // This exception is caught below, so a rejected reply becomes a failed result with
                // the generic localized message, and the local table stays as it was.
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }

            // Success
            AutogenResult(
                success = true,
                data = result)

        } catch (exception: Exception) {
            // Error
            AutogenResult(
                success = false,
                data = null,
                error = exception)
        }
    }

    /**
     * Applies the same success rule as fetchTravelIntents, but sends no installation or user id
     * and writes nothing locally.
     */
    suspend fun fetchIntentToTravelVisibility(): AutogenResult<ShowIntentWidgetResult> {
        return try {

            // Call api
            val widgetResult = api.showIntentWidget()
                .await()

            // Check result message
            val resultMessage = widgetResult.result.message
            val success = (widgetResult.result.success &&     (resultMessage.isNullOrBlank() || (resultMessage == "null")))

            if (!success) {
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }

            // Success
            AutogenResult(
                success = true,
                data = widgetResult,
                error = null)

        } catch (exception: Exception) {
            // Error
            AutogenResult(
                success = false,
                data = null,
                error = exception)
        }
    }


    /**
     * These reads only see rows that the last successful fetchTravelIntents stored.
     */
    fun getAllIntents() =
        travelIntentDao.getAll()

    fun getAllIntentsLiveData() =
        travelIntentDao.getAllLiveData()

    fun getIntentById(id: Int) =
        travelIntentDao.getById(id)

    fun getIntentByIdLiveData(id: Int) =
        travelIntentDao.getByIdLiveData(id)

    /**
     * Deletes the rows whose ids are in the given list.
     */
    fun deleteIntentById(obj: List<Int>) =
        travelIntentDao.deleteById(obj)

    fun deleteAllIntents() =
        travelIntentDao.deleteAll()
}
