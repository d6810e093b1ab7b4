/*
 * Defines the two kinds of row in the ticket-zone list: a ticket category and a station filter
 * widget. Each row carries the layout resource that the adapter also uses as its view type. Each
 * row exposes `_id` for diff identity and `_priority` as its priority value. Clicks from the bound
 * layout reach outside code through callbacks that the row keeps privately.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.database.table.TicketCategory

sealed class TicketZoneListAdapterViewModel(
    val layout: Int
) {

    data class TicketZoneViewModel(
        val id: Int,
        val title: String,
        val description: String?,
        val zones: List<Int>?,

        val isZonal: Boolean,
        private val onTicketCategoryClick: (Int) -> Unit,
        val priority: Int
    ) : TicketZoneListAdapterViewModel(R.layout.list_item_ticket_zone) {

        /**
         * This is computed once at construction, and it is true for both a null and an empty
         * description.
         */
        val descriptionEmpty = description.isNullOrEmpty()

        /**
         * Builds a row from a TicketCategory. `isZonal == true` maps a null isZonal to false.
         */
        constructor(
            ticketCategory: TicketCategory,
            onTicketCategoryClick: (Int) -> Unit
        ) : this(
            id = ticketCategory.id,
            title = ticketCategory.title,
            description = ticketCategory.categoryDescription,
            zones = ticketCategory.zones,

            isZonal = ticketCategory.isZonal == true,
            onTicketCategoryClick = onTicketCategoryClick,
            priority = ticketCategory.priority
        )

        /**
         * The id digits and the title are concatenated before hashing. For example, id 3 with
         * title "Zone A" hashes "3Zone A". A title change therefore changes identity, and the
         * differ sees a removal plus an insertion.
         */
        override val `_id`: Int
            get() = (id.toString() + title).hashCode()

        override val `_priority`: Int
            get() = priority

        /**
         * Passes this row's id, not the category object, to the callback.
         */
        fun onTicketCategoryClick() {
            onTicketCategoryClick.invoke(id)
        }
    }

    data class TicketZonesFilterWidgetViewModel(
        val id: Int,
        val priority: Int,
        val title: String,
        val selectedStations: List<SimpleStation>?,
        private val onStationsSelectorClick: () -> Unit,
        private val onViewZonalMapClick: () -> Unit
    ) : TicketZoneListAdapterViewModel(R.layout.list_item_zonal_filter_widget) {

        /**
         * Station names are joined with the default ", " separator. The result is null when
         * selectedStations is null and "" for an empty list.
         */
        val stationsList = selectedStations?.joinToString { it.name }

        val showStationList = !selectedStations.isNullOrEmpty()

        /**
         * Identity depends only on id, so changing the selected stations is seen as a content
         * change of the same row.
         */
        override val `_id`: Int
            get() = id.toString().hashCode()

        override val `_priority`: Int
            get() = priority

        fun onStationsSelectorClick() {
            onStationsSelectorClick.invoke()
        }

        fun onViewZonalMapClick() {
            onViewZonalMapClick.invoke()
        }
    }

    /**
     * The adapter's areItemsTheSame compares only this value.
     */
    abstract val `_id`: Int
    abstract val `_priority`: Int
}
