/*
 * Shows stop-search results as tram-stop or address rows in a RecyclerView. Lists passed to update
 * are diffed in the background by AsyncListDiffer, which then posts change events to this adapter;
 * data always reads the differ's current list. Each item's layout resource doubles as its view
 * type, so onCreateViewHolder inflates that layout and picks the matching holder. A row click
 * hands the listener the item's id as an Int with commas removed.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.locationpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemAddressLocationBinding
import com.obtavo.basetrams.databinding.ListItemStationLocationBinding

class StopSearchAdapter(
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<StopSearchAdapter.BaseViewHolder>() {

    /**
     * Rows match by id, and content is compared with the model's equals, so a row with the same id
     * but changed fields is rebound in place.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<StopSearchViewModels>() {
        override fun areItemsTheSame(
            oldItem: StopSearchViewModels,
            newItem: StopSearchViewModels
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: StopSearchViewModels,
            newItem: StopSearchViewModels
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ dispatches updates to this adapter, so no notify calls are needed elsewhere.
     */
    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)
    private val data: List<StopSearchViewModels>
        get() = asyncListDiffer.currentList

    init {
        // Stable ids come from getItemId, a hash of the string id, letting RecyclerView keep views
        // tied to items across updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the layout resource id from getItemViewType, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A layout that is neither row type throws IllegalStateException.
        return when (viewType) {
            R.layout.list_item_station_location -> TramStopViewHolder(
                ListItemStationLocationBinding.bind(
                    view
                )
            )
            R.layout.list_item_address_location -> AddressViewHolder(
                ListItemAddressLocationBinding.bind(
                    view
                )
            )
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        // Commas are stripped before conversion, so an id of "1,204" becomes "1204" and the
        // listener receives 1204; any other non-digit character would make toInt throw on click.
        val itemId = when (item.id.contains(",")) {
            true -> item.id.replace(",", "")
            else -> item.id
        }
        // Set on every bind, replacing the old listener, so a recycled row reports its current
        // item.
        holder.itemView.setOnClickListener {
           listener(itemId.toInt())
        }
        holder.bind(data[position])
    }

    override fun getItemId(position: Int): Long {
        // Two ids with equal hash codes would share an item id.
        return data[position].id.hashCode().toLong()
    }

    fun update(data: List<StopSearchViewModels>) {
        // The list updates asynchronously, so data may still be the previous list just after this
        // call returns.
        asyncListDiffer.submitList(data)
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].layout
    }

    /**
     * Binding is split by holder so each row type sets its own generated binding.
     */
    abstract class BaseViewHolder(dataBinding: ViewDataBinding) : ViewHolder(dataBinding.root) {
        abstract fun bind(viewModel: StopSearchViewModels)
    }

    class AddressViewHolder(private val binding: ListItemAddressLocationBinding) :
        BaseViewHolder(binding) {
        override fun bind(viewModel: StopSearchViewModels) {
            // A model of the wrong subtype is ignored, leaving the previous binding shown.
            if (viewModel !is StopSearchViewModels.AddressResult) {
                return
            }
            binding.viewModel = viewModel
        }
    }

    class TramStopViewHolder(private val binding: ListItemStationLocationBinding) :
        BaseViewHolder(binding) {
        override fun bind(viewModel: StopSearchViewModels) {
            // Same subtype guard as the address holder, for tram-stop rows.
            if (viewModel !is StopSearchViewModels.TramStopResult) {
                return
            }
            binding.viewModel = viewModel
        }
    }
}
