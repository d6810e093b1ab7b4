/*
 * Bundles zones and stations with a Result from the stop-search responses package.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.galdalix.stopsearch.responses.common.Result

data class StationsInfoResult(
    val zones: List<ZoneInfo>,
    val stations: List<StationInfo>,
    val result: Result
)
