/*
 * Confirms a device switch by sending the user id from SharedPrefs and the given token to the API,
 * then wraps the outcome in an AutogenResult. It succeeds with the response, or fails with null
 * data and the caught exception. Any error thrown along the way ends as a failure result instead
 * of propagating.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application
import android.util.Log

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class ConfirmDeviceSwitchRepo(
    private val app: Application,
    private val api: AutogenApi,
    private val database: AutogenDatabase,
    private val sharedPrefs: SharedPrefs
) {

    suspend fun confirmDeviceSwitch(deviceSwitchConfirmationToken: String): AutogenResult<LoginResult> {
        return try {
            Log.i("User_id", sharedPrefs.getUserId().toString())
            val networkResult = api.confirmDeviceSwitchAsync(sharedPrefs.getUserId(), deviceSwitchConfirmationToken).await()
            // Success only when the call succeeded and no message came back
            if (!networkResult.result.success || (!networkResult.result.message.isNullOrBlank() && networkResult.result.message != "null")) {
                // The server's message is dropped here, so callers only ever see the generic
                // unknown-error text; a message of the literal text "null" counts as no message.
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }
            AutogenResult(
                success = true,
                data = networkResult
            )
        } catch (exception: Exception) {
            AutogenResult(
                success = false,
                data = null,
                error = exception
            )
        }
    }

}
