/*
 * Calls the service API and converts every outcome, including thrown exceptions, into an
 * AutogenResult instead of letting it propagate. The availability fetch saves the widget flags and
 * normalised version-control values into SharedPrefs. The getters below read those flags back, so
 * they only show fresh values after a fetch has succeeded. The zonal map call downloads a PDF body
 * into a fixed file in the app cache and returns that file.
 */
package com.obtavo.basetrams.autogen.repo.common

import android.app.Application
import android.util.Log

import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.services.ServicesResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class ServicesRepo(
    private val app: Application,
    private val api: AutogenApi,
    private val sharedPrefs: SharedPrefs
) {

    suspend fun fetchServicesAvailability(): AutogenResult<ServicesResult> {
        try {
            val response = api.getAvailableServices().await()

            // A response counts as good only when success is true and the message is empty, blank
            // or the literal text "null". Any other message is thrown as a generic error and
            // caught below.
            if (response.result.success && response.result.message.isNullOrBlank().or(response.result.message == "null")) {
                sharedPrefs.putShowIntentToTravel(response.showIntentsWidget)
                sharedPrefs.putShowQRCodeScanner(response.showScanQRCategory)
                // Runs only when versionControl is present; otherwise the stored version values
                // are left unchanged.
                response.versionControl?.apply {
                    // Missing or malformed versions fall back to "0.0.0"
                    this.mandatoryVersion = if(this.mandatoryVersion == null || Regex("\\d{1}.\\d{1,2}.\\d{1,2}").matches(this.mandatoryVersion!!).not()) {
                        "0.0.0"
                    } else {
                        this.mandatoryVersion
                    }
                    this.latestVersion = if(this.latestVersion == null || Regex("\\d{1}.\\d{1,2}.\\d{1,2}").matches(this.latestVersion!!).not()) {
                        "0.0.0"
                    } else {
                        this.latestVersion
                    }
                    this.mandatoryVersionReleaseNote = this.mandatoryVersionReleaseNote ?: "Mandatory Release"
                    this.latestVersionReleaseNote = this.latestVersionReleaseNote ?: "Optional Release"

                    // After the defaults above these values are non-null, so all four are written
                    // on every good response.
                    this.latestVersion?.run { sharedPrefs.putLatestAppVersion(this) }
                    this.mandatoryVersion?.run { sharedPrefs.putMinimumAppVersion(this) }
                    this.latestVersionReleaseNote?.run {
                        sharedPrefs.putLatestAppVersionNotes(
                            this
                        )
                    }
                    this.mandatoryVersionReleaseNote?.run {
                        sharedPrefs.putMinimumAppVersionNotes(
                            this
                        )
                    }
                }
                return AutogenResult(success = true, data = response)
            } else {
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }

        } catch (e: Exception) {
            // Failures are logged here and then returned with the exception attached.
            Log.d("VC", e.message.toString())
            return AutogenResult(success = false, error = e)
        }
    }

    suspend fun getZonalMap(): AutogenResult<File> {
        try {
            val response = api.getZonalMap().await()
            if(response.isSuccessful) {
                val headers = response.headers()

                // The header must equal "application/pdf" exactly, so a value carrying parameters
                // such as a charset is rejected.
                if(headers["Content-Type"] != "application/pdf") {
                    throw Exception(app.getString(R.string.generic_error_unknown_error))
                }

                // use closes the response body after copying; a null body becomes a failure.
                val file = response.body()?.use { getTempFile(it.byteStream()) }
                    ?: throw Exception(app.getString(R.string.generic_error_unknown_error))

                return AutogenResult(success = true, data = file)
            } else {
                throw Exception(app.getString(R.string.generic_error_unknown_error))
            }
        } catch (e: Exception) {
            return AutogenResult(success = false, error = e)
        }
    }

    fun getTempFile(input: InputStream): File {
        // The name is fixed, so each download overwrites the previous map.
        val destinationFile = File(app.applicationContext.cacheDir, "WMMZonalMap.pdf")
        val fileOutputStream = FileOutputStream(destinationFile)
        // The whole stream is read into memory before writing.
        fileOutputStream.use { it.write(input.readBytes()) }

        return destinationFile
    }

    fun getShowQRCodeScanner(): Boolean {
        return sharedPrefs.getShowQRCodeScanner()
    }

    fun getShowIntentToTravel(): Boolean {
        return sharedPrefs.getShowIntentToTravel()
    }

    /**
     * Unlike the other two flags, fetchServicesAvailability never writes this one.
     */
    fun getShowQuickBuy(): Boolean {
        return sharedPrefs.getShowQuickBuy()
    }
}
