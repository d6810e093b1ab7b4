/*
 * List item for a walking stage, shown through data-bound observable fields. The base class is
 * given the stage's departure time in millis and the walking row layout. The init block picks the
 * stop name the walk refers to, then builds the instruction and the details from HTML string
 * resources. equals and hashCode add the plain text of details to the base comparison.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.extension.to24HourTime
import com.obtavo.basetrams.journeyplanner.models.RouteStage

class WalkingJourneyStep constructor(
    context: Context,
    routeStage: RouteStage,
    firstStopName: String,
    lastStopName: String,
    allStages: List<RouteStage>
) : BaseJourneyStep(routeStage.departureTime.millis, R.layout.list_item_journey_details_route_stage_walk) {

    val details = ObservableField<Spanned>()

    init {
        // A walk equal to the first stage of the route names the first stop; any other walk names
        // the last stop. Both drop the " (Metro Stop)" suffix, and allStages must be non-empty.
        var destinationStopName = if (routeStage == allStages[0]) {
            firstStopName.replace(" (Metro Stop)", "")
        } else lastStopName.replace(" (Metro Stop)", "")

        // A blank result, such as a name made only of that suffix, falls back to the generic
        // destination string.
        if (destinationStopName.isBlank()) {
            destinationStopName = context.getString(R.string.journey_details_destination)
        }

        instruction.set(
            HtmlCompat.fromHtml(
                context.getString(
                    R.string.journey_details_instruction_walk,
                    routeStage.departureTime.to24HourTime,
                    destinationStopName
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        // The details text shows only the stage's duration.
        details.set(
            HtmlCompat.fromHtml(
                context.getString(R.string.journey_details_details_walk, routeStage.duration),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalkingJourneyStep) return false
        if (!super.equals(other)) return false

        if (details.get()?.toString() != other.details.get()?.toString()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (details.get()?.toString()?.hashCode() ?: 0)
        return result
    }
}
