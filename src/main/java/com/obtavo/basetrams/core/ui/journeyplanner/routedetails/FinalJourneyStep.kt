/*
 * Builds the final row of the route details, which names the destination and the arrival time.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import com.obtavo.basetrams.R
import com.obtavo.basetrams.journeyplanner.models.RouteStage

/**
 * The id is the departure time in milliseconds. The destination loses " (Metro Stop)", so "Town
 * Centre (Metro Stop)" becomes "Town Centre", and the HH:mm arrival time is then parsed as legacy
 * HTML.
 */
class FinalJourneyStep(
    context: Context,
    routeStage: RouteStage,
    destination: String
) : BaseJourneyStep(
    routeStage.departureTime.millis,
    layout = R.layout.list_item_journey_details_route_stage_tram_end,
    ObservableField<Spanned>(
        HtmlCompat.fromHtml(
            context.getString(
                R.string.journey_details_instruction_final,
                destination.replace(" (Metro Stop)", ""),
                routeStage.arrivalTime.toString("HH:mm")
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    )
)
