/*
 * Builds the Retrofit implementation of AutogenApi from a base URL. Gson uses identity field names
 * and a DateTime adapter, calls use a coroutine adapter, and OkHttp gets 30 second timeouts, no
 * retry on connection failure and a host check; logging mode raises the timeouts and adds a body
 * logger.
 */
package com.obtavo.basetrams.autogen

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.DateTimeGsonTypeConverter
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

internal object ApiInitializer {

    fun setupApi(
        baseUrl: String,
        enableRequestAndResponseLogging: Boolean
    ): AutogenApi {

        // Retrofit rejects base URLs without a trailing slash, so "x/api" becomes "x/api/".
        val url = if (!baseUrl.endsWith("/")) {
            baseUrl + "/"
        } else baseUrl

        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeHierarchyAdapter(DateTime::class.java, DateTimeGsonTypeConverter())
            .create()

        val builder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(url)

        // Only the host of the base URL is accepted
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .hostnameVerifier { hostname, session ->
                val apiUrl = baseUrl
                // On each handshake the host is parsed again from baseUrl, and the hostname must
                // equal it exactly as well as pass OkHttp's standard certificate check.
                val expectedHost = URL(apiUrl).host
                hostname == expectedHost &&
                    OkHostnameVerifier.verify(hostname, session)
            }


        if (enableRequestAndResponseLogging) {
            val logInterceptor = HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // The builder changes in place, so these calls replace the 30 second timeouts without
            // reassignment.
            client
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor)
        }

        builder.client(client.build())

        return builder.build().create(AutogenApi::class.java)
    }
}
