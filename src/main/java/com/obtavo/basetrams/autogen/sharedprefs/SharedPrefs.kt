/*
 * Stores the user session, feature switches, app version notices and a priority message in the
 * default shared preferences, one named key per value, through the typed helpers of
 * BaseSharedPrefs. A single instance comes from the companion factory, built on the application
 * context. Writing or clearing the user id also posts a signed-in flag to a LiveData, and the
 * constructor seeds that flag from the stored id, so observers can track sign-in without reading
 * preferences. Dates are stored as ISO strings and read back as Joda DateTime, with blank or
 * unparsable values returned as null.
 */
package com.obtavo.basetrams.autogen.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.autogen.util.SingletonHolder
import org.joda.time.DateTime

private const val KEY_PRE_POPULATED_DATABASE: String = "key_pre_populated_database"

private const val KEY_USER_ID: String = "key_user_id"

private const val KEY_USER_TOKEN: String = "key_user_token"

private const val KEY_USER_USERNAME: String = "key_user_username"

private const val KEY_SHOW_INTENT_TO_TRAVEL: String = "key_show_intent_to_travel"

private const val KEY_SHOW_QR_CODE_SCANNER: String = "key_show_qr_code_scanner"

private const val KEY_SHOW_QUICK_BUY: String = "key_show_quick_buy"

private const val KEY_LATEST_APP_VERSION: String = "KEY_LATEST_APP_VERSION"

private const val KEY_LATEST_APP_VERSION_NOTES: String = "KEY_LATEST_APP_VERSION_NOTES"

private const val KEY_MINIMUM_APP_VERSION: String = "KEY_MINIMUM_APP_VERSION"

private const val KEY_MINIMUM_APP_VERSION_NOTES: String = "KEY_MINIMUM_APP_VERSION_NOTES"

private const val KEY_PRIORITY_MESSAGE_HAVE_DATA: String = "KEY_PRIORITY_MESSAGE_HAVE_DATA"

private const val KEY_PRIORITY_MESSAGE_TITLE: String = "KEY_PRIORITY_MESSAGE_TITLE"

private const val KEY_PRIORITY_MESSAGE_BODY: String = "KEY_PRIORITY_MESSAGE_BODY"

private const val KEY_PRIORITY_MESSAGE_LINK_TEXT: String = "KEY_PRIORITY_MESSAGE_LINK_TEXT"

private const val KEY_PRIORITY_MESSAGE_LINK_URL: String = "KEY_PRIORITY_MESSAGE_LINK_URL"

private const val KEY_PRIORITY_MESSAGE_TEXT_COLOUR_LIGHT: String = "KEY_PRIORITY_MESSAGE_TEXT_COLOUR_LIGHT"

private const val KEY_PRIORITY_MESSAGE_TEXT_COLOUR_DARK: String = "KEY_PRIORITY_MESSAGE_TEXT_COLOUR_DARK"

private const val KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_LIGHT: String = "KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_LIGHT"

private const val KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_DARK: String = "KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_DARK"

private const val KEY_PRIORITY_MESSAGE_START_DATE: String = "KEY_PRIORITY_MESSAGE_START_DATE"

private const val KEY_PRIORITY_MESSAGE_END_DATE: String = "KEY_PRIORITY_MESSAGE_END_DATE"

class SharedPrefs(prefs: SharedPreferences) : BaseSharedPrefs(prefs) {

    /**
     * Builds from applicationContext so the shared instance does not keep a reference to whichever
     * Activity or Service first asked for it.
     */
    companion object : SingletonHolder<SharedPrefs, Context>({ context ->
        SharedPrefs(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
    })

    fun setHasPrePopulatedDatabase(value: Boolean) {
        putBoolean(KEY_PRE_POPULATED_DATABASE, value)
    }

    fun hasPrePopulatedDatabase(defValue: Boolean = false) = getBoolean(KEY_PRE_POPULATED_DATABASE, defValue)

    /**
     * Written with commit so the id is on disk before this returns. Any value other than -1 counts
     * as signed in, so putUserId(42) posts true and putUserId(-1) posts false.
     */
    fun putUserId(value: Int) {
        putInt(KEY_USER_ID, value, true)
        signedInLiveData.postValue(value != -1)
    }

    /**
     * -1 is the signed-out marker shared with putUserId and the init block.
     */
    fun getUserId(defValue: Int = -1) = getInt(KEY_USER_ID, defValue)

    fun clearUserId() {
        remove(KEY_USER_ID)
        signedInLiveData.postValue(false)
    }

    fun putUserToken(value: String) {
        putString(KEY_USER_TOKEN, value, true)
    }

    /**
     * Always returns a non-null String, so with the default "" a missing token reads as empty.
     */
    fun getUserToken(defValue: String = "") = getString(KEY_USER_TOKEN, defValue) ?: ""

    fun putUserUserName(value: String) {
        putString(KEY_USER_USERNAME, value, true)
    }

    fun getUserUsername(defValue: String = "") = getString(KEY_USER_USERNAME, defValue) ?: ""

    fun clearUserToken() {
        remove(KEY_USER_TOKEN)
    }

    /**
     * Drops the id, the token and the quick-buy switch but keeps the stored username. The removals
     * use apply, so they reach disk in the background.
     */
    fun clearUserRelatedData() {
        remove(KEY_USER_ID)
        remove(KEY_USER_TOKEN)
        remove(KEY_SHOW_QUICK_BUY)

        signedInLiveData.postValue(false)
    }

    /**
     * Must stay declared above the init block. Kotlin runs property initialisers and init blocks
     * in source order, so moving this below would make init post to an uninitialised field.
     */
    private val signedInLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // postValue rather than setValue lets the first instance be created off the main thread.
        // The seeded value reaches observers later, on the main thread.
        signedInLiveData.postValue(getUserId(-1) != -1)
    }

    fun getSignedInLiveData(): MutableLiveData<Boolean> = signedInLiveData

    fun putShowIntentToTravel(value: Boolean) {
        putBoolean(KEY_SHOW_INTENT_TO_TRAVEL, value, true)
    }

    fun getShowIntentToTravel(defValue: Boolean = false) = getBoolean(KEY_SHOW_INTENT_TO_TRAVEL, defValue)

    fun putShowQRCodeScanner(value: Boolean) {
        putBoolean(KEY_SHOW_QR_CODE_SCANNER, value, true)
    }

    fun getShowQRCodeScanner(defValue: Boolean = false) = getBoolean(KEY_SHOW_QR_CODE_SCANNER, defValue)

    fun putShowQuickBuy(value: Boolean) {
        putBoolean(KEY_SHOW_QUICK_BUY, value, true)
    }

    fun getShowQuickBuy(defValue: Boolean = false) = getBoolean(KEY_SHOW_QUICK_BUY, defValue)

    //app update methods

    fun putLatestAppVersion(value: String) = putString(KEY_LATEST_APP_VERSION, value, true)
    /**
     * Returns null when no version has been stored, unlike the notes getters, which fall back to
     * fixed messages.
     */
    fun getLatestAppVersion(defValue: String? = null) = getString(KEY_LATEST_APP_VERSION, defValue)

    fun putLatestAppVersionNotes(value: String) = putString(KEY_LATEST_APP_VERSION_NOTES, value, true)
    fun getLatestAppVersionNotes(defValue: String? = "There is an optional app update available.") = getString(KEY_LATEST_APP_VERSION_NOTES, defValue)

    fun putMinimumAppVersion(value: String) = putString(KEY_MINIMUM_APP_VERSION, value, true)
    fun getMinimumAppVersion(defValue: String? = null) = getString(KEY_MINIMUM_APP_VERSION, defValue)

    fun putMinimumAppVersionNotes(value: String) = putString(KEY_MINIMUM_APP_VERSION_NOTES, value, true)
    fun getMinimumAppVersionNotes(defValue: String? = "There is a mandatory app update available.") = getString(KEY_MINIMUM_APP_VERSION_NOTES, defValue)

    fun nullDate(): DateTime {
        return DateTime(1970, 1, 1, 0, 0, 0)
    }

    /**
     * Returns null both when the key is absent and when it holds no string.
     */
    private fun getPreferenceDateString(keyName: String): String? =
            if (containsKey(keyName)) {
                getString(keyName, null)
            } else {
                null
            }

    /**
     * A null date is stored as an empty string rather than removed, so the key still exists, and
     * getPreferenceDate reads that blank value as null. Any other date is saved with
     * DateTime.toString, which gives Joda's ISO 8601 form with an offset.
     */
    fun putPreferenceDate(keyName: String, datetime: DateTime?) {
        if (datetime == null) {
            nullDate()
            putString(keyName, "")
        } else {
            val value = datetime.toString()
            putString(keyName, value)
        }
    }

    /**
     * Returns null for an absent key, for the blank string left by a null put, or for text that
     * DateTime.parse rejects, so bad stored data never throws to callers.
     */
    fun getPreferenceDate(keyName: String): DateTime? {
        val value = getPreferenceDateString(keyName)
        return if (value.isNullOrBlank()) {
            null
        } else {
            try {
                DateTime.parse(value)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The priority message setters use apply, not commit, so each field is saved in the
     * background. A read straight after a write still sees the new value in memory.
     */
    fun putPriorityMessageHaveData(value: Boolean) = putBoolean(KEY_PRIORITY_MESSAGE_HAVE_DATA, value)
    fun getPriorityMessageHaveData() = getBoolean(KEY_PRIORITY_MESSAGE_HAVE_DATA, false)

    fun putPriorityMessageTitle(value: String) = putString(KEY_PRIORITY_MESSAGE_TITLE, value)
    fun getPriorityMessageTitle() = getString(KEY_PRIORITY_MESSAGE_TITLE, "") ?: ""

    fun putPriorityMessageBody(value: String) = putString(KEY_PRIORITY_MESSAGE_BODY, value)
    fun getPriorityMessageBody() = getString(KEY_PRIORITY_MESSAGE_BODY, "") ?: ""

    fun putPriorityMessageLinkText(value: String) = putString(KEY_PRIORITY_MESSAGE_LINK_TEXT, value)
    fun getPriorityMessageLinkText() = getString(KEY_PRIORITY_MESSAGE_LINK_TEXT, "") ?: ""

    fun putPriorityMessageLinkUrl(value: String) = putString(KEY_PRIORITY_MESSAGE_LINK_URL, value)
    fun getPriorityMessageLinkUrl() = getString(KEY_PRIORITY_MESSAGE_LINK_URL, "") ?: ""

    fun putPriorityMessageTextColourLight(value: String) = putString(KEY_PRIORITY_MESSAGE_TEXT_COLOUR_LIGHT, value)
    fun getPriorityMessageTextColourLight() = getString(KEY_PRIORITY_MESSAGE_TEXT_COLOUR_LIGHT, "") ?: ""

    fun putPriorityMessageTextColourDark(value: String) = putString(KEY_PRIORITY_MESSAGE_TEXT_COLOUR_DARK, value)
    fun getPriorityMessageTextColourDark() = getString(KEY_PRIORITY_MESSAGE_TEXT_COLOUR_DARK, "") ?: ""

    fun putPriorityMessageBackgroundColourLight(value: String) = putString(KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_LIGHT, value)
    fun getPriorityMessageBackgroundColourLight() = getString(KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_LIGHT, "") ?: ""

    fun putPriorityMessageBackgroundColourDark(value: String) = putString(KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_DARK, value)
    fun getPriorityMessageBackgroundColourDark() = getString(KEY_PRIORITY_MESSAGE_BACKGROUND_COLOUR_DARK, "") ?: ""

    fun putPriorityMessageStartDate(value: DateTime?) = putPreferenceDate(KEY_PRIORITY_MESSAGE_START_DATE, value)
    fun getPriorityMessageStartDate() = getPreferenceDate(KEY_PRIORITY_MESSAGE_START_DATE)
    /**
     * Removes the key outright, whereas putPriorityMessageStartDate(null) leaves an empty string
     * behind. Both read back as null.
     */
    fun clearPriorityMessageStartDate() = remove(KEY_PRIORITY_MESSAGE_START_DATE)

    fun putPriorityMessageEndDate(value: DateTime?) = putPreferenceDate(KEY_PRIORITY_MESSAGE_END_DATE, value)
    fun getPriorityMessageEndDate() = getPreferenceDate(KEY_PRIORITY_MESSAGE_END_DATE)
    fun clearPriorityMessageEndDate() = remove(KEY_PRIORITY_MESSAGE_END_DATE)

}
