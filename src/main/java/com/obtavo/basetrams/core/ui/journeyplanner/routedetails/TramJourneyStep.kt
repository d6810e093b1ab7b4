/*
 * List item for a tram stage, shown through data-bound observable fields. The base class receives
 * the stage's departure time in millis and the tram row layout. The init block fills the inherited
 * instruction and the details from HTML string resources.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.extension.to24HourTime
import com.obtavo.basetrams.journeyplanner.models.RouteStage

class TramJourneyStep constructor(
    context: Context,
    routeStage: RouteStage,
    hasTramChange: Boolean
) : BaseJourneyStep(routeStage.departureTime.millis, R.layout.list_item_journey_details_route_stage_tram) {

    var details = ObservableField<Spanned>()

    init {
        // Format arguments: the departure time in 24-hour form, the tram's destination, the stop
        // count and the stage's destination name.
        instruction.set(
            HtmlCompat.fromHtml(
                context.getString(
                    R.string.journey_details_instruction_tram,
                    routeStage.departureTime.to24HourTime,
                    routeStage.tramDestination,
                    routeStage.stopCount,
                    routeStage.destinationName
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        details.set(
            HtmlCompat.fromHtml(
                context.getString(R.string.journey_details_details_tram, routeStage.duration),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TramJourneyStep) return false
        if (!super.equals(other)) return false

        // Details are compared as plain text, so any spans from the HTML are ignored. hashCode
        // hashes the same text to stay consistent with equals.
        if (details.get()?.toString() != other.details.get()?.toString()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (details.get()?.toString()?.hashCode() ?: 0)
        return result
    }
}
