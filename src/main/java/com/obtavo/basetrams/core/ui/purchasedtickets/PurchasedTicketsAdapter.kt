/*
 * Feeds a RecyclerView from a list of TicketsViewModel items that mixes heading rows and purchased
 * ticket rows. update hands each new list to an AsyncListDiffer, which compares it with the
 * current list using DiffUtilCallback and then sends the change notifications. Every read goes
 * through the differ's current list. Each item's layout resource also serves as its view type, so
 * onCreateViewHolder inflates that layout and picks the matching holder.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemPurchasedTicketBinding
import com.obtavo.basetrams.databinding.ListItemTicketHeaderBinding

/**
 * Adapter to represent list of purchased tickets
 */
class PurchasedTicketsAdapter() : RecyclerView.Adapter<PurchasedTicketsAdapter.BaseHolder>() {
    /**
     * Asynchronous [List] differ to keep track of list item changes
     */
    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    init {
        // Stable ids must be set before the adapter is attached to a RecyclerView, and init makes
        // sure of that. getItemId supplies the ids from each item's id.
        setHasStableIds(true)
    }

    /**
     * Reading the differ's current list keeps position lookups in step with the last dispatched
     * update.
     */
    private val data: List<TicketsViewModel>
        get() = asyncListDiffer.currentList

    /**
     * Updates the display of the list
     */
    fun update(list: List<TicketsViewModel>) {
        // The new list shows up only after diffing finishes, and the differ ignores a resubmission
        // of the same list instance.
        asyncListDiffer.submitList(list)
    }

    /**
     * Inflates the correct layout for the list item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        // Only the two known layouts are handled, and any other view type throws
        // IllegalStateException.
        return when (viewType) {
            R.layout.list_item_purchased_ticket -> {
                val binding = ListItemPurchasedTicketBinding.bind(view)
                TicketViewHolder(binding)
            }
            R.layout.list_item_ticket_header -> {
                val binding = ListItemTicketHeaderBinding.bind(view)
                HeadingViewHolder(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * @return Number of items current in list
     */
    override fun getItemCount() = data.count()

    /**
     * Binds correct item to the holder specified in [onCreateViewHolder]
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemId(position: Int): Long {
        // Long.hashCode xors the high and low 32 bits. A non-negative id below 2^31 comes back
        // unchanged, so 42 gives 42, while -1 gives 0.
        return data[position].id.toLong().hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // This value reaches onCreateViewHolder as viewType and picks both the inflated layout and
        // the holder class.
        return data[position].layout
    }

    /**
     * Base holder that all list entries must inherit from
     *
     * @param binding - View binding to use for creating [RecyclerView.ViewHolder]
     */
    abstract class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders receive any TicketsViewModel, so each subclass checks for its own kind before
         * binding.
         */
        abstract fun bind(viewModel: TicketsViewModel)
    }

    /**
     * Holder for ticket list entries
     *
     * @param binding - View binding to use for item
     */
    class TicketViewHolder(private val binding: ListItemPurchasedTicketBinding) :
        BaseHolder(binding) {
        override fun bind(viewModel: TicketsViewModel) {
            // An item of the wrong kind returns early and leaves the previous binding in place.
            if (viewModel !is TicketsViewModel.PurchasedTicketViewModel) return
            binding.viewModel = viewModel
        }
    }

    class HeadingViewHolder(private val binding: ListItemTicketHeaderBinding) :
        BaseHolder(binding) {
        override fun bind(viewModel: TicketsViewModel) {
            if (viewModel !is TicketsViewModel.Heading) return
            binding.viewModel = viewModel
        }
    }

    /**
     * Object to determine the differences between the old, and new lists to rebind views efficiently
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<TicketsViewModel>() {
        override fun areItemsTheSame(oldItem: TicketsViewModel, newItem: TicketsViewModel): Boolean {
            // Matching on id alone lets the differ treat an edited item as changed in place rather
            // than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TicketsViewModel,
            newItem: TicketsViewModel
        ): Boolean {
            // This relies on the items' equals. A false result marks the row as changed so it is
            // rebound.
            return oldItem == newItem
        }
    }
}
