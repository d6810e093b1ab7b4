/*
 * Turns a Route into the display strings for one journey option, wrapping each stage in a
 * SegmentDuration in stage order.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import com.obtavo.basetrams.journeyplanner.models.Route

data class JourneyOptionViewModel(
        val id: String,
        val leaveAt: String,
        val arriveAt: String,
        val tramDeparture: String,
        val firstTramStop: String,
        val segments: List<SegmentDuration>,
        val tramArrival: String,
        val fullDuration: String // 16 min
) {
    /**
     * Times use pattern HH:mm, a 24-hour clock, so 2:05 pm shows as 14:05; a totalDuration of 16
     * becomes "16 min".
     */
    constructor(route: Route): this(
            route.id,
            route.departureTime.toString("HH:mm"),
            route.arrivalTime.toString("HH:mm"),
            route.firstStopDeparture.toString("HH:mm"),
            route.firstStopName,
            route.stages.map { SegmentDuration(it) },
            route.lastStopName,
            "${route.totalDuration} min"
    )
}
