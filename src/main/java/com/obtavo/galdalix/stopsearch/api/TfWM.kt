package com.obtavo.galdalix.stopsearch.api

import com.obtavo.basetrams.autogen.api.stationsinfo.StationsInfoResult
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * The stop-search API: the stations with their positions and zones.
 */
interface TfWM {

    @GET("stationInformation")
    fun getStationInformation(): Deferred<StationsInfoResult>
}
