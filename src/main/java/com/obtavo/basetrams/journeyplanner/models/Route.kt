/*
 * Route holds one planned journey as an ordered list of RouteStage legs, and its time, stop-name
 * and via-stop defaults are derived from those stages when the primary constructor runs. The
 * secondary constructor maps a RoutesItem into stages and durations. The getters split stage
 * coordinates into leading walk, non-walking and trailing walk segments, format the total minutes
 * and find the last non-walking stage.
 */
package com.obtavo.basetrams.journeyplanner.models

import com.obtavo.basetrams.journeyplanner.pojos.RoutesItem
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

data class Route(
    val id: String,
    val stages: List<RouteStage> = emptyList(),
    val totalDuration: Int = 0,
    val walkingDuration: Int = 0,
    val tramDuration: Int = 0,
    val numberOfChanges: Int = 0,
    val backupOriginName: String,
    val backupDestinationName: String,
    val departureTime: DateTime = stages.firstOrNull()?.departureTime ?: DateTime(0),
    val arrivalTime: DateTime = stages.lastOrNull()?.arrivalTime ?: DateTime(0),
    val firstStopDeparture: DateTime = stages.firstOrNull { !it.isWalking }?.departureTime ?: DateTime(0),
    val firstStopName: String = stages.firstOrNull { !it.isWalking }?.originName ?: backupOriginName,
    val lastStopName: String = stages.lastOrNull { !it.isWalking }?.destinationName ?: backupDestinationName,
    val viaStopNames: List<String> = stages.asSequence().filter { !it.isWalking }.filterNot { it.originName == firstStopName }.map { it.originName ?: "" }.toList(),
) {
    constructor(routesItem: RoutesItem, originName: String, destinationName: String) : this(
        routesItem.id,
        routesItem.partialRoutes.map { RouteStage(it) },
        routesItem.duration,
        routesItem.individualTime,
        routesItem.vehicleTime,
        routesItem.numberOfChanges,
        originName,
        destinationName,
    )

    val preTramJourneyPoints: List<Pair<Double, Double>>
        get() {
            // Only the first stage is checked, and it contributes coordinates only when it is
            // walking.
            val stage = stages.firstOrNull() ?: return emptyList()
            return if (stage.isWalking) stage.coordinates else emptyList()
        }

    val tramJourneyPoints: List<Pair<Double, Double>>
        get() = stages.filter { stage -> !stage.isWalking }.flatMap { it.coordinates }

    val postTramJourneyPoints: List<Pair<Double, Double>>
        get() {
            val stage = stages.lastOrNull() ?: return emptyList()
            return if (stage.isWalking) stage.coordinates else emptyList()
        }

    val allPoints: List<Pair<Double, Double>>
        get() = stages.flatMap { it.coordinates }

    val totalDurationFormatted: String
        get() {
            val formatter = PeriodFormatterBuilder()
                .appendHours()
                .appendSeparatorIfFieldsBefore("h ")
                .appendMinutes()
                .appendLiteral("m")
                .toFormatter()

            // The period carries only a minutes field, so a totalDuration of 75 prints as 75m.
            return Period.minutes(totalDuration).toString(formatter)
        }

    // Walks backwards from the end until a non-walking stage is found; null when there is none
    val lastTramStage: RouteStage?
        get() {
            var i = stages.size - 1
            var stage: RouteStage? = null
            // For stages walk, tram, walk, index 2 is walking, index 1 stops the loop.
            while (i >= 0 && (stage == null || stage.isWalking)) {
                stage = stages[i]
                i--
            }
            // Returns null when stages is empty or every stage is walking.
            return stage?.takeUnless { it.isWalking }
        }
}
