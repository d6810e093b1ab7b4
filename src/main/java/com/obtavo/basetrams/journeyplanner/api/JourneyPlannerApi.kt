/*
 * Retrofit GET call that puts origin, destination, date, time and arrival flag into the URL path;
 * the caller must execute the returned Call.
 */
package com.obtavo.basetrams.journeyplanner.api

import com.obtavo.basetrams.journeyplanner.pojos.JourneyPlannerResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface JourneyPlannerApi {

    /**
     * Only isArrival varies here; the five trailing boolean path segments are fixed.
     */
    @GET("API/Enable/{origin}/{destination}/{date}/{time}/{isArrival}/false/true/false/false/false/")
    fun planJourney(
        @Path("origin") origin: String,
        @Path("destination") destination: String,
        @Path("date") date: String,
        @Path("time") time: String,
        @Path("isArrival") isArrival: Boolean
    ): Call<JourneyPlannerResult>

}
