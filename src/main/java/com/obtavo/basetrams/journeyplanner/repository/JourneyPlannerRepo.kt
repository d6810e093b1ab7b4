/*
 * Fetches a journey plan from a remote API and exposes it as LiveData holding a Resource.
 * getJourney publishes a loading state at once, then starts a coroutine that awaits fetchJourney.
 * fetchJourney builds a Retrofit client with the lenient DateTime Gson, formats the date and time,
 * runs the call synchronously and maps the outcome to a success or an error. Callers observe the
 * returned LiveData, whose final value arrives later through postValue.
 */
package com.obtavo.basetrams.journeyplanner.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.salomonbrys.kotson.registerTypeAdapter
import com.github.salomonbrys.kotson.toJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obtavo.basetrams.journeyplanner.api.JourneyPlannerApi
import com.obtavo.basetrams.journeyplanner.models.IJourneyLocation
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.journeyplanner.models.flatten
import com.obtavo.common.vo.Resource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object JourneyPlannerRepo {
    /**
     * Used only by the Retrofit converter, so it needs only to deserialize.
     */
    private val gson = GsonBuilder()
            .registerTypeAdapter<DateTime> {
                // Unparseable dates become null instead of failing the whole response
                deserialize {
                    try {
                        DateTime.parse(it.json.asString)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            }.create()

    /**
     * Unlike gson, this one also writes a DateTime as its toString text, so DateTime values can be
     * written as well as read.
     */
    val gsonDefault: Gson = GsonBuilder()
            .registerTypeAdapter<DateTime> {
                deserialize {
                    try {
                        DateTime.parse(it.json.asString)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
                serialize { it.src.toString().toJson() }
            }.create()

    /**
     * Positions are flattened to strings, and the other parameters keep their defaults: departure
     * time, with the names falling back to "Origin" and "Destination".
     */
    fun getJourney(origin: IJourneyLocation, destination: IJourneyLocation, dateTime: DateTime): LiveData<Resource<Result>> = getJourney(origin.position.flatten(), destination.position.flatten(), dateTime)

    fun getJourney(origin: String, destination: String, dateTime: DateTime, isArrival: Boolean = false, destinationName: String? = null, originName: String? = null): LiveData<Resource<Result>> {
        val liveData: MutableLiveData<Resource<Result>> = MutableLiveData()
        // setValue is used here, so getJourney must be called on the main thread.
        liveData.value = Resource.loading()
        GlobalScope.launch(Dispatchers.IO) {
            val resourceDeferred = fetchJourney(origin, destination, dateTime, isArrival, originName, destinationName)
            // postValue is needed because this runs on an IO thread.
            liveData.postValue(resourceDeferred.await())
        }
        return liveData
    }


    private fun fetchJourney(origin: String, destination: String, dateTime: DateTime, isArrival: Boolean, originName: String?, destinationName: String?): Deferred<Resource<Result>> = GlobalScope.async {
        // The base URL can be overridden by a system property, and a new client is built on every
        // call.
        val api = Retrofit.Builder()
                .baseUrl(System.getProperty("trams.journeyplanner.url", "https://journeyplanner.transit.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(JourneyPlannerApi::class.java)

        // For example, 9:05 in the morning gives the time string "0905".
        val date = dateTime.toString("yyyyMMdd")
        val time = dateTime.toString("HHmm")

        val journey = api.planJourney(origin, destination, date, time, isArrival)

        try {
            val response = journey.execute()
            val journeyResponse = response.body()
            // Success needs both a 2xx status and a non-null body; otherwise the error body text,
            // or a generic message, becomes the error.
            if (response.isSuccessful && journeyResponse != null) Resource.success(Result(journeyResponse, originName
                    ?: "Origin", destinationName ?: "Destination"))
            else Resource.error(Exception(response.errorBody()?.string() ?: "An error has occurred with the Journey Planner"))
        } catch (e: Exception) {
            // Network and parsing failures become an error Resource instead of escaping the
            // coroutine.
            Resource.error(e)
        }
    }
}
