/*
 * A RecyclerView adapter that shows ticket-zone rows and the filter widget in one list. update
 * hands a new list to AsyncListDiffer, which diffs it against the current list using
 * DiffUtilCallback and dispatches the changes to this adapter. items always reads the differ's
 * currentList. Each row's layout resource serves as its view type: onCreateViewHolder inflates
 * that layout and picks the matching data-binding holder, and onBindViewHolder hands the row to
 * the holder.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemTicketZoneBinding
import com.obtavo.basetrams.databinding.ListItemZonalFilterWidgetBinding

class TicketZonesAdapter() : RecyclerView.Adapter<TicketZonesAdapter.BindableViewHolder>() {

    internal object DiffUtilCallback : DiffUtil.ItemCallback<TicketZoneListAdapterViewModel>() {

        override fun areItemsTheSame(oldItem: TicketZoneListAdapterViewModel, newItem: TicketZoneListAdapterViewModel): Boolean {
            return oldItem.`_id` == newItem.`_id`
        }

        override fun areContentsTheSame(oldItem: TicketZoneListAdapterViewModel, newItem: TicketZoneListAdapterViewModel): Boolean {
            // Data-class equality is applied only when both rows are the same subtype. That
            // equality includes the private callback lambdas, so rebuilding rows with unequal
            // lambda objects marks them as changed.
            return when(oldItem) {
                is TicketZoneListAdapterViewModel.TicketZoneViewModel -> {
                    newItem is TicketZoneListAdapterViewModel.TicketZoneViewModel && oldItem == newItem
                }
                is TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel -> {
                    newItem is TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel && oldItem == newItem
                }
                else -> oldItem == newItem
            }
        }
    }

    /**
     * The differ owns the current list and notifies this adapter once a diff is applied.
     */
    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    private val items: List<TicketZoneListAdapterViewModel>
        get() = asyncListDiffer.currentList

    init {
        hasStableIds()
    }

    /**
     * The new list replaces items only after the diff completes, not when this returns.
     */
    fun update(list: List<TicketZoneListAdapterViewModel>) {
        asyncListDiffer.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {

        // viewType is the layout resource id returned by getItemViewType.
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any layout other than the two row layouts throws IllegalArgumentException.
        return when (viewType) {
            R.layout.list_item_ticket_zone -> {
                val binding = ListItemTicketZoneBinding.bind(view)
                TicketZoneViewHolder(binding)
            }
            R.layout.list_item_zonal_filter_widget -> {
                val binding = ListItemZonalFilterWidgetBinding.bind(view)
                TicketZoneFilterWidgetViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class TicketZoneViewHolder(
        private val binding: ListItemTicketZoneBinding
    ) : BindableViewHolder(binding.root) {

        override fun bind(viewModel: TicketZoneListAdapterViewModel) {
            // A row of another type is ignored, and the holder keeps its previous binding.
            if (viewModel is TicketZoneListAdapterViewModel.TicketZoneViewModel) {
                binding.viewModel = viewModel
                // Makes the binding refresh every expression that reads from the new view model.
                binding.notifyChange()
            }
        }
    }

    class TicketZoneFilterWidgetViewHolder(
        private val binding: ListItemZonalFilterWidgetBinding
    ) : BindableViewHolder(binding.root) {

        override fun bind(viewModel: TicketZoneListAdapterViewModel) {
            if (viewModel is TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel) {
                binding.viewModel = viewModel
                binding.notifyChange()
            }
        }
    }

    /**
     * A common base, so onBindViewHolder can bind any row without checking its type.
     */
    abstract class BindableViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(viewModel: TicketZoneListAdapterViewModel)

    }
}
