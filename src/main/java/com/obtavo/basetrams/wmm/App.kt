/*
 * Extends the core app's startup: after the base onCreate it seeds a worker preference flag and
 * starts both reminder managers, clearing tagged WorkManager jobs before the travel-intent one
 * when that flag is false. It then fills shared static fields on the core app (merchant data, API
 * URL, crop options) and starts the generated API layer and the stop repository. The order matters
 * because initWmmAutogen reads the API string set just before it.
 */
package com.obtavo.basetrams.wmm

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gu.toolargetool.TooLargeTool
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.App as CoreApp
import com.obtavo.galdalix.stopsearch.StopRepo
import com.obtavo.trams.ticketreminders.ReminderManager
import com.obtavo.trams.travelintentreminders.ReminderManager as TravelIntentReminderManager
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

open class App : CoreApp() {
    override fun onCreate() {
        super.onCreate()
        TooLargeTool.startLogging(this)

        val prefs = getSharedPreferences("worker", Context.MODE_PRIVATE)
        // The flag is written only when absent, so the cancel branch below keeps running on each
        // launch until some other code stores true.
        if (!prefs.contains("intent_scheduled")) prefs.edit().putBoolean("intent_scheduled", false).apply()

        // Reminders
        ReminderManager.init(context = this)

        // Cancel previously scheduled work requests before the travel-intent reminders are scheduled anew
        if (!prefs.getBoolean("intent_scheduled", true)) {
            WorkManager.getInstance().cancelAllWorkByTag("intents_periodic_work_request")
            WorkManager.getInstance().cancelAllWorkByTag("intents_one_time_request")
        }
        TravelIntentReminderManager.init(context = this)

        // Client data
        CoreApp.googleMerchantId = "YOUR_GOOGLE_MERCHANT_ID"
        CoreApp.googleMerchantEnvironment = "PRODUCTION"
        // A JVM system property can override the default API endpoint; otherwise the built-in URL
        // is used.
        CoreApp.apiString = System.getProperty("trams.api.url", "https://app.tram-operator.example/APIV4")

        // UCrop
        initUCropConfig()

        // Autogen
        initWmmAutogen()

        // Stop Repo
        initStopRepo()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun initWmmAutogen() {
        // The !! throws if apiString is still null, so this must run after onCreate assigns it.
        Autogen.init(this, CoreApp.apiString!!, true)
    }

    private fun initStopRepo() {
        // This uses its own property and a URL with a trailing slash, separate from apiString.
        StopRepo.init(context = this, apiString = System.getProperty("trams.stopsearch.url", "https://app.tram-operator.example/APIV4/"))
    }

    private fun initUCropConfig() {
        CoreApp.uCropConfig = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(75)
            setToolbarColor(ContextCompat.getColor(this@App.applicationContext, R.color.colorPrimary))
            setToolbarWidgetColor(ContextCompat.getColor(this@App.applicationContext, R.color.colorWhite))
            setHideBottomControls(true)
            setStatusBarColor(ContextCompat.getColor(this@App.applicationContext, R.color.colorPrimary))
            setActiveWidgetColor(ContextCompat.getColor(this@App.applicationContext, R.color.colorWhite))
            setShowCropFrame(false)
            setShowCropGrid(false)
            setCircleDimmedLayer(true)
            // Index 0 is the only ratio option, a 1:1 square, and with the bottom controls hidden
            // the user cannot pick another.
            setAspectRatioOptions(0, AspectRatio(null, 1f, 1f))
        }
    }
}
