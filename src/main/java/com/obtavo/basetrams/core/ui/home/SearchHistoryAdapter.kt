/*
 * Shows past journeys in a RecyclerView and reports a tapped item to the click listener passed in.
 * Lists passed to update are diffed by an AsyncListDiffer, which then sends change notifications
 * to this adapter. Both the stable ids and the diff callback treat two items as the same journey
 * when their origin and destination match.
 */
package com.obtavo.basetrams.core.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.obtavo.basetrams.databinding.ListItemPastJourneyBinding
import com.obtavo.galdalix.stopsearch.models.SearchHistoryItem

internal class SearchHistoryAdapter(private val listener: (SearchHistoryItem) -> Unit) :
    RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    init {
        // Stable ids require getItemId to give the same value for the same origin and destination
        // pair across every update.
        setHasStableIds(true)
    }

    private val asyncListDiffer = AsyncListDiffer(this, DiffUtil)

    private fun getData(): List<SearchHistoryItem> {
        return asyncListDiffer.currentList
    }

    /**
     * The differ holds the only copy of the list, so getItemCount and onBindViewHolder always read
     * the list it last published.
     */
    fun update(newData: List<SearchHistoryItem>) {
        asyncListDiffer.submitList(newData)
    }

    class ViewHolder(private val binding: ListItemPastJourneyBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchHistoryItem: SearchHistoryItem,
                 listener: (SearchHistoryItem) -> Unit) {

            with(binding) {
                viewModel = searchHistoryItem
                // The listener is set again on every bind, so a recycled card reports the item it
                // is showing now.
                cardView.setOnClickListener {
                    listener(searchHistoryItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemPastJourneyBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = getData().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm: SearchHistoryItem = getData()[position]
        holder.bind(vm, listener)
    }

    // Stable id derived from the origin and destination coordinates
    override fun getItemId(position: Int) =
        with(getData()[position]) {
            // For example, origin 53.48,-2.24 and destination 53.47,-2.29 give the key
            // "53.48,-2.24+53.47,-2.29", whose String hashCode is widened to a Long.
            val o = "${this.origin.lat},${this.origin.lon}"
            val d = "${this.destination.lat},${this.destination.lon}"
            return@with "${o}+${d}".hashCode().toLong()
        }

    private object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchHistoryItem>() {
        /**
         * This matches the identity used by getItemId; content changes are found with the item's
         * equals.
         */
        override fun areItemsTheSame(oldItem: SearchHistoryItem, newItem: SearchHistoryItem) =
            oldItem.origin == newItem.origin && oldItem.destination == newItem.destination

        override fun areContentsTheSame(
            oldItem: SearchHistoryItem,
            newItem: SearchHistoryItem
        ) = oldItem == newItem
    }
}
