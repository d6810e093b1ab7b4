/*
 * Validates QR code data against the API through two suspend calls and wraps each response in an
 * AutogenResult. validateQRCode sends only the code, while userValidateQRCode also sends the user
 * id and token from SharedPrefs and passes on the response's deviceSwitch. Both treat a response
 * as failed when success is false or a message is present that is neither blank nor the literal
 * text "null".
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class EventTicketsRepo(
    private val app: Application,
    private val api: AutogenApi,
    private val sharedPrefs: SharedPrefs
) {

    suspend fun validateQRCode(qrCodeData: String): AutogenResult<ValidQRCodeResult> {
        return try {
            val networkResult = api.validateQRCode(qrCodeData).await()

            if (!networkResult.result.success || (!networkResult.result.message.isNullOrBlank() && networkResult.result.message != "null")) {
                // The server's message becomes the exception text when present; a false success
                // with a null message gives the generic unknown-error string instead.
                throw Exception(networkResult.result.message ?: app.getString(R.string.generic_error_unknown_error))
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

    suspend fun userValidateQRCode(qrCodeData: String): AutogenResult<ValidQRCodeResult> {
        return try {
            val networkResult = api.userValidateQRCode(
                sharedPrefs.getUserId(),
                sharedPrefs.getUserToken(),
                qrCodeData
            ).await()

            // A failed validation still hands back the network result
            if (!networkResult.result.success || (!networkResult.result.message.isNullOrBlank() && networkResult.result.message != "null")) {
                // Returning here instead of throwing keeps the response in data, unlike
                // validateQRCode, whose throw turns every failure into null data.
                return AutogenResult(
                    success = false,
                    data = networkResult,
                    error = Exception(networkResult.result.message ?: app.getString(R.string.generic_error_unknown_error)),
                    deviceSwitch = null
                )
            }

            AutogenResult(
                success = true,
                data = networkResult,
                error = null,
                deviceSwitch = networkResult.deviceSwitch
            )
        } catch (second: Exception) {
            // Exceptions from SharedPrefs, the API call or await land here, so data and
            // deviceSwitch are both null.
            AutogenResult(
                success = false,
                data = null,
                error = second,
                deviceSwitch = null)
        }
    }

}
