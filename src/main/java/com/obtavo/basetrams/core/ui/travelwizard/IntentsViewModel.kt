/*
 * Defines the two kinds of row in the travel intent list: a date heading and a single intent. Each
 * row carries the layout resource that the adapter uses as its view type, and an id that drives
 * diffing and stable ids.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.database.table.TravelIntent
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

sealed class IntentsViewModel(val layout: Int, open val id: Long = -1) {
    /**
     * This is a superclass property, so it is initialised before Heading's body runs and is ready
     * when formattedTitle is built.
     */
    val incomingFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    data class Heading(
        val titleRes: String,
        val count: Int,
        val expanded: Boolean,
        val toggle: (String) -> Unit
    ) : IntentsViewModel(R.layout.list_item_intent_header, DateTime.parse(titleRes).millis) {
        val formattedTitle: String = DateTime.parse(titleRes, incomingFormat.withOffsetParsed()).toString("dd/MM/yyyy") ?: ""
        // The callback gets the raw titleRes rather than the display title.
        fun onHeaderExpanded() {
            toggle(titleRes)
        }
    }

    data class TravelIntentViewModel(
        private val travelIntent: TravelIntent,
        private val showIntentEditScreen: (Int) -> Unit,
        private val alightName: String,
        private val boardName: String,
        private val timeSlotName: String
    ) : IntentsViewModel(R.layout.list_item_travel_intent, travelIntent.id.toLong()) {
        val alightingName = alightName
        val boardingName = boardName
        val intentDate = travelIntent.datetime
        val formattedDate = timeSlotName
        val timeSlotId = travelIntent.timeSlotId
        fun onShowIntentEditScreen() {
            // The Long id is narrowed to Int before it is passed to the callback.
            travelIntent.id.let {
                showIntentEditScreen(it.toInt())
            }
        }
    }

}
