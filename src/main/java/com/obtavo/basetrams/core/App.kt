/*
 * Sets up process-wide services when the app starts: the stop and search-history repositories, the
 * Fresco image pipeline on a custom OkHttp client, a shared UCrop options object, Stetho, and
 * TrueTime on a background coroutine. It also stores the device's ANDROID_ID in Autogen.GUID and
 * makes sure SharedPrefs holds a random UUID under "key_uuid". Coroutines run in the app's own
 * scope, which is built from job on the main dispatcher and cancelled in onTerminate. The
 * companion holds state that other code reads. The image interceptor reads apiString on each
 * request, so it can be set after startup.
 */
package com.obtavo.basetrams.core

import android.app.Application
import android.graphics.Bitmap
import android.provider.Settings
import android.util.Log
import android.util.TypedValue

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.stetho.Stetho
import com.instacart.library.truetime.TrueTime
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.galdalix.stopsearch.SearchHistoryRepo
import com.obtavo.galdalix.stopsearch.StopRepo
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import timber.log.Timber

open class App: Application(), CoroutineScope {

    /**
     * Every coroutine launched from App is a child of this job, so cancelling it in onTerminate
     * cancels them all.
     */
    protected var job: Job = Job()

    /**
     * Launches run on the main thread by default. Blocking work must name another dispatcher, as
     * initTrueTime does.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate() {
        super.onCreate()
        initStopRepo()
        initSearchHistoryRepo()
        initFresco()
        initUCropConfig()
        initStetho();
        initTrueTime()
        Autogen.GUID = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        Log.i("GUID ", Autogen.GUID.toString())

        // The UUID is written only when the key is absent, so a stored value is never replaced
        // here.
        SharedPrefs.getInstance(applicationContext).let { sharedPrefs ->
            if (!sharedPrefs.containsKey("key_uuid")) {
                sharedPrefs.putString("key_uuid", UUID.randomUUID().toString())
            }
        }

        Timber.plant(Timber.DebugTree());
    }

    private fun initTrueTime() {
        // TrueTime's initialize makes a blocking network time sync, so it runs on IO. Any failure
        // is swallowed and startup goes on without synced time.
        launch(Dispatchers.IO) {
            try {
                TrueTime.build().initialize()
            } catch(e: Exception) {

            }
        }
    }

    private fun initSearchHistoryRepo() {
        SearchHistoryRepo.init(this@App)
    }

    private fun initStopRepo() {
        StopRepo.init(this@App, "")
    }

    private fun initStetho() {
        Stetho.initializeWithDefaults(this)
    }

    private fun initFresco() {

        // SharedPrefs is read inside the interceptor for each request, so the current user id and
        // token are sent rather than those from startup.
        val okHttpClient = OkHttpClient().newBuilder().addInterceptor { chain ->
            val sharedPrefs = SharedPrefs.getInstance(this@App)
            val request = chain.request()
            // The user's id and token go to the API's own host only, never to other image hosts
            if (request.url.host != apiString?.toHttpUrlOrNull()?.host) return@addInterceptor chain.proceed(request)
            // If apiString is null or can't be parsed, its host is null. A request host never
            // equals null, so no auth headers are added.
            chain.proceed(
                request.newBuilder().addHeader("x-auth-id", sharedPrefs.getUserId().toString())
                    .addHeader("x-auth-token", sharedPrefs.getUserToken()).build()
            )
        }.build()

        // With downsampling enabled, large images can be decoded at a reduced size.
        val config = OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient)
            .setDownsampleEnabled(true)
            .build()
        Fresco.initialize(this, config)
    }

    private fun initUCropConfig() {
        val theme = theme
        val accentColor = TypedValue()
        val primaryColor = TypedValue()
        val primaryDarkColor = TypedValue()
        // Passing resolveRefs as true makes data hold the final color value rather than a
        // reference to another attribute.
        theme.resolveAttribute(R.attr.colorAccent, accentColor, true)
        theme.resolveAttribute(R.attr.colorPrimary, primaryColor, true)
        theme.resolveAttribute(R.attr.colorPrimary, primaryDarkColor, true)

        uCropConfig = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(75)
            setToolbarColor(primaryColor.data)
            setHideBottomControls(true)
            setStatusBarColor(primaryDarkColor.data)
            setActiveWidgetColor(accentColor.data)
            setShowCropFrame(false)
            setShowCropGrid(false)
            setCircleDimmedLayer(true)
            // The only ratio option is 1:1. Together with the hidden bottom controls and the
            // circular dimmed layer, the crop comes out square and is shown through a circle.
            setAspectRatioOptions(0, AspectRatio(null, 1.0f, 1.0f))
        }
    }

   override fun onTerminate() {
       super.onTerminate()
       job.cancel()
   }

    companion object {
        /**
         * This is assigned in initUCropConfig during onCreate. Reading it earlier throws because
         * it is lateinit.
         */
        lateinit var uCropConfig: UCrop.Options

        var googleMerchantId: String? = null
        var googleMerchantEnvironment: String? = null
        var apiString: String? = null
    }
}
