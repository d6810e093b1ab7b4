/*
 * Shows StationViewModels items in a RecyclerView and hands each new list to an AsyncListDiffer,
 * which computes the differences off the main thread and rebinds only the rows that changed. The
 * differ's current list is the only data source for the item count, binding, view types and ids.
 * Each item supplies its own layout resource, which serves as the view type and is inflated
 * directly, and only the station row layout is accepted.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemZonalFilterStationBinding

class StationPickerAdapter : RecyclerView.Adapter<StationPickerAdapter.BaseViewHolder>() {

    /**
     * Stable ids come from getItemId, so two station ids with equal hash codes would give rows the
     * same id.
     */
    init {
        setHasStableIds(true)
    }

    private fun getData(): List<StationViewModels> {
        return asyncListDiffer.currentList
    }

    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        when (viewType) {
            R.layout.list_item_zonal_filter_station ->
                return TramStopViewHolder(ListItemZonalFilterStationBinding.bind(view))
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return getData().size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getData()[position])
    }

    override fun getItemId(position: Int): Long {
        return getData()[position].id.hashCode().toLong()
    }

    /**
     * The displayed list changes only after the background diff finishes, and getItemCount reports
     * the old list until then.
     */
    fun update(data: List<StationViewModels>) {
        asyncListDiffer.submitList(data)
    }

    override fun getItemViewType(position: Int): Int {
        return getData()[position].layout
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<StationViewModels>() {
        override fun areItemsTheSame(oldItem: StationViewModels, newItem: StationViewModels): Boolean = oldItem.id == newItem.id
        /**
         * Also compares isCurrentlySelected directly, so a change in selection marks the row as
         * changed whatever == covers.
         */
        override fun areContentsTheSame(oldItem: StationViewModels, newItem: StationViewModels): Boolean = oldItem == newItem && oldItem.isCurrentlySelected == newItem.isCurrentlySelected
    }

    abstract class BaseViewHolder constructor(dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        abstract fun bind(viewModel: StationViewModels)
    }

    class TramStopViewHolder constructor(private val binding: ListItemZonalFilterStationBinding)
        : BaseViewHolder(binding) {

        override fun bind(viewModel: StationViewModels) {
            // Items of other subtypes are not bound, and the row keeps its previous content.
            if (viewModel !is StationViewModels.TramStopResult) return
            binding.viewModel = viewModel
        }

    }

}
