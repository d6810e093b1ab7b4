/*
 * Ties the remote account API, the local database and shared preferences together for the
 * signed-in user. Login, profile updates and refreshes call the server and then mirror the
 * returned user into the registration table and the stored id, token and user name. Logout wipes
 * those tables and preferences. Every public network call turns a thrown exception or an
 * unsuccessful reply into a failed AutogenResult instead of throwing. The profile image path
 * decodes a picked image, rotates it by its EXIF tag, scales it and uploads it as JPEG. The
 * announcement card is cached field by field in preferences and read back as a PriorityMessage.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.common.BasicResult
import com.obtavo.basetrams.autogen.api.forgotpassword.ForgottenPasswordRequest
import com.obtavo.basetrams.autogen.api.login.LoginRequest
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.api.login.User
import com.obtavo.basetrams.autogen.api.registration.RegisterRequest
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.dao.RegistrationDao
import com.obtavo.basetrams.autogen.database.table.Registration
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime

class RegistrationRepo constructor(
        private val app: Application,
        private val api: AutogenApi,
        private val database: AutogenDatabase,
        private val sharedPrefs: SharedPrefs
) {

    /**
     * Created on first use; the registration queries below go through this one instance, while
     * logout asks the database for the DAO directly.
     */
    private val registrationDao: RegistrationDao by lazy { database.registrationDao() }
    /**
     * Read once at construction, so isUserLoggedInLiveData() hands every caller this same object.
     */
    private val isUserLoggedInLiveData = sharedPrefs.getSignedInLiveData()

    //region Sync

    suspend fun login(emailAddress: String?, password: String?): AutogenResult<User> {
        // Any exception, including one raised by await() on a network error, falls to the catch
        // and comes back as a failed result carrying that exception.
        return try {
            val loginResult = api.loginAsync(LoginRequest(emailAddress, password)).await()

            // Three outcomes: success with a user replaces local data, success without a user
            // gives the generic error, and failure gives the server's message if it has one, else
            // the generic error.
            if (loginResult.result.success) {
                if (loginResult.user != null) {
                    // DO NOT REMOVE ================================
                    // If we exist then we have successfully registered and we need to clear everything down.
                    // Make sure only to do this only when we are actually successful, else the login
                    // will make it look like registration has failed.
                    // ==============================================


                    database.runInTransaction {
                        // Delete and insert run in one transaction, so the table ends up holding
                        // only this user's row.
                        registrationDao.deleteAll()

                        registrationDao.insert(loginResult.user!!.toRegistration())
                    }

                    with(sharedPrefs) {
                        // Cleared before the three new values are written, so the clear cannot
                        // undo them.
                        clearUserRelatedData()

                        putUserId(loginResult.user.userId)
                        putUserToken(loginResult.user.token)
                        putUserUserName(loginResult.user.userName)
                    }

                    // The server's User is returned, not the Registration row built from it.
                    AutogenResult(true, loginResult.user, null)
                } else {
                    AutogenResult(false, null, Exception(app.getString(R.string.generic_error_unknown_error)))
                }
            } else {
                if (!loginResult.result.message.isNullOrBlank()) {
                    AutogenResult(false, null, Exception(loginResult.result.message))
                } else {
                    AutogenResult(false, null, Exception(app.getString(R.string.generic_error_unknown_error)))
                }
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    suspend fun register(
            emailAddress: String?,
            password: String?,
            firstName: String?,
            lastName: String?,
            postcode: String?,
            agreeToTerms: Boolean?,

            agreeToEmails: Boolean?,

            addressLine1: String?,

            addressLine2: String?,

            cityTown: String?,

            county: String?,

            dateOfBirth: DateTime?,

            studentCardNumber: String?
    ): AutogenResult<LoginResult> {
        return try {
            // Null text becomes "" and null flags become false before sending; dateOfBirth is
            // passed as it is and may stay null. Nothing local is written here; the table and
            // preferences change only on a later successful login.
            val registrationResult = api.registerAsync(
                    RegisterRequest(
                            emailAddress ?: "",
                            password ?: "",
                            firstName ?: "",
                            lastName ?: "",
                            postcode ?: "",
                            agreeToTerms ?: false,

                            agreeToEmails ?: false,

                            addressLine1 ?: "",

                            addressLine2 ?: "",

                            cityTown ?: "",

                            county ?: "",

                            dateOfBirth,

                            studentCardNumber ?: ""
                    )
            ).await()

            if (registrationResult.result.success) {
                // The whole LoginResult is handed back so the caller can read the user and result
                // fields.
                AutogenResult(true, registrationResult, null)
            } else {
                if (!registrationResult.result.message.isNullOrBlank()) {
                    AutogenResult(false, null, Exception(registrationResult.result.message))
                } else {
                    AutogenResult(false, null, Exception(app.getString(R.string.generic_error_unknown_error)))
                }
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    suspend fun updateUser(
            emailAddress: String?,
            password: String?,
            firstName: String?,
            lastName: String?,
            postcode: String?,
            agreeToTerms: Boolean?,

            agreeToEmails: Boolean?,

            addressLine1: String?,

            addressLine2: String?,

            cityTown: String?,

            county: String?,

            dateOfBirth: DateTime?,

            studentCardNumber: String?

    ): AutogenResult<LoginResult> {
        return try {
            // Authenticates with the id and token currently stored in preferences.
            val registrationResult = api.updateUserAsync(
                    sharedPrefs.getUserId(),
                    sharedPrefs.getUserToken(),
                    RegisterRequest(
                            emailAddress ?: "",
                            password ?: "",
                            firstName ?: "",
                            lastName ?: "",
                            postcode ?: "",
                            agreeToTerms ?: false,

                            agreeToEmails ?: false,

                            addressLine1 ?: "",

                            addressLine2 ?: "",

                            cityTown ?: "",

                            county ?: "",

                            dateOfBirth,

                            studentCardNumber ?: ""
                    )
            ).await()

            // Both conditions must hold; a success reply without a user takes the error branch and
            // reports the server message or the generic error.
            if (registrationResult.user != null && registrationResult.result.success) {
                database.runInTransaction {

                    // Uses update rather than login's delete-and-insert, so it acts on the row
                    // already stored and adds none.
                    registrationDao.update(registrationResult.user.toRegistration())
                }

                with(sharedPrefs) {
                    // Preferences are rewritten from the reply, so a token returned by the server
                    // replaces the stored one.
                    clearUserRelatedData()

                    putUserId(registrationResult.user.userId)
                    putUserToken(registrationResult.user.token)
                    putUserUserName(registrationResult.user.userName)
                }

                AutogenResult(true, registrationResult, null)
            } else {
                if (!registrationResult.result.message.isNullOrBlank()) {
                    AutogenResult(false, null, Exception(registrationResult.result.message))
                } else {
                    AutogenResult(false, null, Exception(app.getString(R.string.generic_error_unknown_error)))
                }
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    suspend fun refreshUser(): AutogenResult<Unit> {
        return try {
            val userResult = api.userAsync(
                    sharedPrefs.getUserId(),
                    sharedPrefs.getUserToken()
            ).await()

            // Success counts only when no message comes with it; otherwise the throw sends the
            // message to the catch as a failed result.
            if (userResult.result.success && userResult.result.message.isNullOrBlank()) {
                // The repeated success check is already true here; what decides the branch is
                // deviceSwitch. A non-null value skips the database update and is returned in the
                // fourth slot with success false.
                if (userResult.result.success && userResult.deviceSwitch == null) {
                    database.runInTransaction {
                        // A reply with no user updates nothing but still reports success.
                        userResult.user?.toRegistration()?.let { reg ->
                            registrationDao.update(reg)
                        }
                    }

                    AutogenResult(true, Unit)
                } else {
                    AutogenResult(false, Unit, null, userResult.deviceSwitch)
                }
            } else {
                throw Exception(userResult.result.message)
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    suspend fun deleteUser(): AutogenResult<Unit> {
        return try {
            val deleteResult = api.userDeleteAsync(
                    sharedPrefs.getUserId(),
                    sharedPrefs.getUserToken()
            ).await()

            // The server's success flag is passed straight through with no message check, and
            // local rows and preferences are left untouched; logout() is the method that clears
            // them.
            AutogenResult(deleteResult.result.success, Unit, null, deleteResult.deviceSwitch)
        } catch (e: Exception) {
            AutogenResult(false, Unit, e, null)
        }
    }

    suspend fun requestForgottenPassword(emailAddress: String?): AutogenResult<Unit> {
        return try {
            val passwordResult = api.forgotPasswordAsync(
                    ForgottenPasswordRequest(emailAddress)
            ).await()

            // Same rule as refreshUser: success with a non-blank message is treated as a failure
            // carrying that message.
            if (passwordResult.result.success && passwordResult.result.message.isNullOrBlank()) {
                AutogenResult(true, Unit)
            } else {
                throw Exception(passwordResult.result.message)
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    /**
     * Not a suspend function, so the database work runs on the caller's thread. Both tables are
     * cleared in one transaction before preferences; if the transaction throws, preferences are
     * left as they were and a failed result is returned.
     */
    fun logout(): AutogenResult<Unit> {
        return try {

            database.runInTransaction {
                database.registrationDao().deleteAll()
                database.purchaseOrderDao().deleteAll()
            }

            with(sharedPrefs) {
                clearUserRelatedData()
            }

            AutogenResult(true, null, null)
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    suspend fun refreshPriorityMessage(): AutogenResult<Unit> {
        try {
            val messageResult = api.announcementCard().await()

            // A failed reply returns with no exception, and the cached card is left as it was.
            if (messageResult.result.success) {
                if (messageResult.announcementCard != null) {
                    with(sharedPrefs) {
                        // The flag is written with the fields; getPriorityMessageFromLocal reads
                        // the fields only while it is true.
                        putPriorityMessageHaveData(true)
                        putPriorityMessageTitle(messageResult.announcementCard.title ?: "")
                        // Real CRLF pairs are replaced first so each becomes one break; replacing
                        // lone CR first would turn "a\r\nb" into "a<br />\nb". The second call
                        // handles the escaped text backslash-r-backslash-n, and the third handles
                        // lone CR. Lone LF is left unchanged.
                        putPriorityMessageBody((messageResult.announcementCard.body ?: "").replace("\r\n", "<br />").replace("\\r\\n", "<br />").replace("\r", "<br />"))
                        putPriorityMessageLinkText(messageResult.announcementCard.link?.title ?: "")
                        putPriorityMessageLinkUrl((messageResult.announcementCard.link?.link ?: "").run {
                            if (isNotEmpty()) {
                                if (!startsWith("http://") && !startsWith("https://"))
                                    return@run ("http://$this")
                            }

                            return@run this
                        })
                        putPriorityMessageTextColourDark(messageResult.announcementCard.theme?.dark?.foreground ?: "")
                        putPriorityMessageTextColourLight(messageResult.announcementCard.theme?.light?.foreground ?: "")
                        putPriorityMessageBackgroundColourDark(messageResult.announcementCard.theme?.dark?.background ?: "")
                        putPriorityMessageBackgroundColourLight(messageResult.announcementCard.theme?.light?.background ?: "")
                        putPriorityMessageStartDate(messageResult.announcementCard.startDateTime)
                        putPriorityMessageEndDate(messageResult.announcementCard.endDateTime)
                    }
                } else {
                    with(sharedPrefs) {
                        // Only the flag is cleared; the old card fields stay in preferences but
                        // are no longer read.
                        putPriorityMessageHaveData(false)
                    }
                }
            } else {
                return AutogenResult(false, null)
            }

            return AutogenResult(true, null)
        } catch (e: Exception) {
            return AutogenResult(false, null, e)
        }
    }

    fun getPriorityMessageFromLocal(): AutogenResult<PriorityMessage> {
        return try {
            // With the flag false this still succeeds, returning a PriorityMessage built from its
            // defaults, so callers get a value either way; failure only comes from an exception
            // while reading preferences.
            if (sharedPrefs.getPriorityMessageHaveData()) {
                with(sharedPrefs) {
                    AutogenResult(true, PriorityMessage(
                            getPriorityMessageTitle(),
                            getPriorityMessageBody(),
                            getPriorityMessageTextColourLight(),
                            getPriorityMessageTextColourDark(),
                            getPriorityMessageBackgroundColourLight(),
                            getPriorityMessageBackgroundColourDark(),
                            getPriorityMessageLinkText(),
                            getPriorityMessageLinkUrl(),
                            getPriorityMessageStartDate(),
                            getPriorityMessageEndDate()
                    ))
                }
            } else {
                AutogenResult(true, PriorityMessage())
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    private fun getBitmapFromUri(uri: Uri?): Bitmap {
        // A null uri, an unopenable descriptor or an undecodable image all leave image null and
        // end in the IOException below.
        val parcelFileDescriptor: ParcelFileDescriptor? = uri?.let { app.contentResolver.openFileDescriptor(it, "r") }
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        val image = fileDescriptor?.let { BitmapFactory.decodeFileDescriptor(it) }

        if (image == null) {
            // The descriptor is closed on both branches before returning or throwing.
            parcelFileDescriptor?.close()
            throw IOException("Unknown Error")
        } else {
            parcelFileDescriptor?.close()
            return image
        }
    }

    /**
     * Produces the upload bytes: decode, rotate by EXIF orientation, scale so the short side is
     * 1080 px, then encode as JPEG.
     */
    private fun getProfileImageBytes(uri: Uri?): ByteArray {
        var selectedImage = getBitmapFromUri(uri)
        var orientation = 0

        try {
            // The EXIF data is read from uri.path as a file path; an IOException is swallowed and
            // leaves orientation at 0, which means no rotation.
            val exif = uri?.path?.let { ExifInterface(it) }
            val attrOrientation = exif?.getAttribute(ExifInterface.TAG_ORIENTATION)
            orientation = if (attrOrientation != null && attrOrientation.isNotEmpty()) attrOrientation.toInt() else 0
        } catch (ignored: IOException) {
        }

        // Only the three rotation tags are handled; every other value, including 0, keeps the
        // bitmap as decoded.
        selectedImage = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(selectedImage, 180f)
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(selectedImage, 90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(selectedImage, 270f)
            else -> selectedImage
        }

        // Scale so that the shorter side becomes 1080px
        val shortSide = 1080
        // Landscape 4000x3000 gives 4000*(1080/3000) = 1440 wide by 1080 high; portrait 3000x4000
        // gives 1080x1440. A square takes the else branch and becomes 1080x1080. Smaller images
        // are enlarged, e.g. 800x600 becomes 1440x1080.
        selectedImage = if (selectedImage.height < selectedImage.width) {
            Bitmap.createScaledBitmap(selectedImage, (selectedImage.width * (shortSide.toDouble() / selectedImage.height)).toInt(), shortSide, true)
        } else {
            Bitmap.createScaledBitmap(selectedImage, shortSide, (selectedImage.height * (shortSide.toDouble() / selectedImage.width)).toInt(), true)
        }

        val stream = ByteArrayOutputStream()
        // JPEG at quality 92, which matches the image/jpeg type given to the request body.
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 92, stream)
        return stream.toByteArray()
    }

    /**
     * The default id and token are read from preferences at call time; callers may pass other
     * credentials instead.
     */
    suspend fun updateProfileImage(
            uri: Uri?,
            userId: Int = sharedPrefs.getUserId(),
            userToken: String = sharedPrefs.getUserToken()
    ): AutogenResult<Unit> {
        return try {
            val imageResult: BasicResult
            // A non-null uri uploads a new image; a null uri asks the server to remove the current
            // one.
            if (uri != null) {
                // An IOException from decoding is caught below and returned as a failed result.
                val requestFile = getProfileImageBytes(uri).toRequestBody("image/jpeg".toMediaTypeOrNull())

                imageResult = api.uploadProfileImageAsync(
                        userId,
                        userToken,
                        requestFile
                ).await()
            } else {
                imageResult = api.removeProfileImageAsync(
                        userId,
                        userToken
                ).await()
            }

            // Success returns no data, only the flag.
            if (imageResult.result.success) {
                AutogenResult(true, null, null)
            } else {
                if (!imageResult.result.message.isNullOrBlank()) {
                    AutogenResult(false, null, Exception(imageResult.result.message))
                } else {
                    AutogenResult(false, null, Exception(app.getString(R.string.generic_error_unknown_error)))
                }
            }
        } catch (e: Exception) {
            AutogenResult(false, null, e)
        }
    }

    /**
     * With filtering on, createBitmap sizes the result to the rotated bounds, so 90 or 270 degrees
     * swaps width and height, e.g. 4000x3000 becomes 3000x4000. Rotation therefore runs before
     * scaling so the short side is measured on the upright image.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
    //endregion

    //region Registration

    fun getAllRegistrations(): List<Registration> {
        // These registration methods pass straight through to the DAO; the plain versions run the
        // query on the caller's thread, and the LiveData versions return the DAO's observable
        // results.
        return registrationDao.getAll()
    }

    fun getAllRegistrationsLiveData(): LiveData<List<Registration>> {
        return registrationDao.getAllLiveData()
    }

    fun getTopRegistration(): Registration? {
        // Which row counts as the top one is decided by the DAO's query; null when the table is
        // empty.
        return registrationDao.getTop()
    }

    fun getTopRegistrationLiveData(): LiveData<Registration?> {
        return registrationDao.getTopLiveData()
    }

    fun getRegistrationById(id: Int): List<Registration> {
        // Returns a list, which is empty when no row has this id.
        return registrationDao.getById(id)
    }

    fun getRegistrationByIdLiveData(id: Int): LiveData<List<Registration>> {
        return registrationDao.getByIdLiveData(id)
    }

    fun deleteAllRegistrations() {
        // Unlike logout, this clears only the registration table, outside a transaction, and
        // leaves preferences untouched.
        registrationDao.deleteAll()
    }

    fun isUserLoggedIn(): Boolean {
        // -1 is passed as the default, so the user counts as logged in whenever any other id is
        // stored.
        return sharedPrefs.getUserId(-1) != -1
    }

    fun isUserLoggedInLiveData(): MutableLiveData<Boolean> {
        return isUserLoggedInLiveData
    }

    //endregion
}
