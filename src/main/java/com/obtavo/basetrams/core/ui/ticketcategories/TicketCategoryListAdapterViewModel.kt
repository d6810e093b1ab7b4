/*
 * Models the rows of a ticket category list as a sealed hierarchy, each subtype fixing the layout
 * resource it is drawn with. Regular category rows pass their own id to the click callback, while
 * QR code and quick purchase rows call a callback that takes no arguments. Every row exposes its
 * id as standardId and a hash of id plus title through get_id.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import androidx.annotation.LayoutRes
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.database.table.TicketCategory

// ViewModel for the ticket category list adapter
sealed class TicketCategoryListAdapterViewModel(@LayoutRes val layout: Int) {

    data class TicketCategoryViewModel(
        val id: Int,
        val title: String,
        val description: String?,
        private val onTicketCategoryClick: (Int) -> Unit
    ) : TicketCategoryListAdapterViewModel(R.layout.list_item_ticket_category) {
        /**
         * True when description is null or has no characters; computed once at construction
         * because description cannot change.
         */
        val descriptionEmpty = description.isNullOrEmpty()

        /**
         * Builds a row from a database TicketCategory, using its categoryDescription as the
         * description.
         */
        constructor(
            ticketCategory: TicketCategory,
            onTicketCategoryClick: (Int) -> Unit
        ) : this(
            ticketCategory.id,
            ticketCategory.title,
            ticketCategory.categoryDescription,
            onTicketCategoryClick
        )

        /**
         * Passes this row's id to the callback, so one shared handler can tell which category was
         * tapped.
         */
        fun onTicketCategoryClick() = onTicketCategoryClick.invoke(id)
        override val standardId: Int get() = id
        /**
         * Concatenates id and title before hashing, e.g. id 5 and title Day hash the string
         * "5Day", so a renamed title gives a new value for the same id.
         */
        override fun get_id(): Int = "$id$title".hashCode()
    }

    data class QRCodeTicketCategoryViewModel(
        val id: Int,
        val title: String,
        val description: String?,
        private val onTicketCategoryClick: () -> Unit
    ) : TicketCategoryListAdapterViewModel(R.layout.list_item_qr_code) {
        val descriptionEmpty = description.isNullOrEmpty()
        /**
         * Unlike TicketCategoryViewModel, the callback receives no id.
         */
        fun onTicketCategoryClick() = onTicketCategoryClick.invoke()
        override val standardId: Int get() = id
        override fun get_id(): Int = "$id$title".hashCode()
    }

    data class QuickPurchaseTicketCategoryViewModel(
        val id: Int,
        val title: String,
        val description: String?,
        private val onTicketCategoryClick: () -> Unit
    ) : TicketCategoryListAdapterViewModel(R.layout.list_item_quick_purchase) {
        val descriptionEmpty = description.isNullOrEmpty()
        fun onTicketCategoryClick() = onTicketCategoryClick.invoke()
        override val standardId: Int get() = id
        override fun get_id(): Int = "$id$title".hashCode()
    }

    /**
     * Each subtype returns its plain id here.
     */
    abstract val standardId: Int

    /**
     * Each subtype returns the hash of its id followed by its title.
     */
    abstract fun get_id(): Int
}
