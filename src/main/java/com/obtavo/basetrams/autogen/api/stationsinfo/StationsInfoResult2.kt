/*
 * Has the same shape as StationsInfoResult but uses the second info types and the common Result.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.basetrams.autogen.api.common.Result

data class StationsInfoResult2(
    val zones: List<ZoneInfo2>,
    val stations: List<StationInfo2>,
    val result: Result
)
