/*
 * Builds a display-ready journey leg from a parsed PartialRoutesItem. The secondary constructor
 * copies times, stop names and transport details, turns each coordinate object into a Pair through
 * toPair, and derives the stop count from the route points. durationReadable formats the stored
 * minute count each time it is read.
 */
package com.obtavo.basetrams.journeyplanner.models

import com.obtavo.basetrams.journeyplanner.pojos.CoordinatesItem
import com.obtavo.basetrams.journeyplanner.pojos.PartialRoutesItem
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

data class RouteStage(
    val departureTime: DateTime,
    val arrivalTime: DateTime,
    val originName: String?,
    val originLocation: Pair<Double, Double>,
    val destinationName: String?,
    val destinationLocation: Pair<Double, Double>,
    val isWalking: Boolean,
    val tramRoute: String?,
    val tramDestination: String?,
    val duration: Int,
    val distance: Int,
    val coordinates: List<Pair<Double, Double>>,
    val stopCount: Int
){
    /**
     * Stop names lose the " (Midland Metro Stop)" suffix, and a null name stays null because of
     * the safe call; an empty routePoints list gives a stop count of -1.
     */
    constructor(partialRoutesItem: PartialRoutesItem)
            : this (
        partialRoutesItem.departureTime,
        partialRoutesItem.arrivalTime,
        partialRoutesItem.startPoint.commonName?.replace(" (Midland Metro Stop)", ""),
        partialRoutesItem.startPoint.coords.toPair(),
        partialRoutesItem.stopPoint.commonName?.replace(" (Midland Metro Stop)", ""),
        partialRoutesItem.stopPoint.coords.toPair(),
        partialRoutesItem.transport.mode == 100,
        partialRoutesItem.transport.routeDescription,
        partialRoutesItem.transport.destination,
        partialRoutesItem.duration,
        partialRoutesItem.distance,
        partialRoutesItem.pathCoordinates.coordinates.map {
            it.toPair()
        },

        partialRoutesItem.routePoints.size - 1    //Number of stops is the number of journey points - 1
)
    val durationReadable: String get() {

        // The hours separator is printed only when an hours value was printed before it, so a
        // 45-minute duration formats as "45m".
        val formatter = PeriodFormatterBuilder()
            .appendHours()
            .appendSeparatorIfFieldsBefore("h ")
            .appendMinutes()
            .appendLiteral("m")
            .toFormatter()

        return Period.minutes(duration).toString(formatter)

    }

}
