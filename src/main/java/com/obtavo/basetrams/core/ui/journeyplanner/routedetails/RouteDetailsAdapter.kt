/*
 * Lists the steps of one route, picking a walking, tram or final-stop row for each. update hands a
 * new list to AsyncListDiffer, which diffs it off the main thread and then notifies this adapter.
 * Every position lookup reads the differ's current list, so rows change only once the diff is
 * applied. Each step's layout resource also serves as its view type, which onCreateViewHolder
 * inflates and wraps in the matching binding.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageTramBinding
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageTramEndBinding
import com.obtavo.basetrams.databinding.ListItemJourneyDetailsRouteStageWalkBinding

class RouteDetailsAdapter : RecyclerView.Adapter<RouteDetailsAdapter.BindableHolder>() {

    private val asyncListDiffer = AsyncListDiffer(this, ItemDiffCallback)
    private val data get() = asyncListDiffer.currentList

    init {
        // Step ids, with their layouts, become stable ids through getItemId, so RecyclerView keeps
        // each view tied to the same step across updates.
        setHasStableIds(true)
    }

    fun update(newData: List<BaseJourneyStep>) {
        asyncListDiffer.submitList(newData)
    }

    abstract class BindableHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives the step at this position; each subclass binds only its own step type.
         */
        abstract fun bind(viewModel: BaseJourneyStep)
    }

    class WalkingHolder(private val binding: ListItemJourneyDetailsRouteStageWalkBinding) :
        BindableHolder(binding) {
        override fun bind(viewModel: BaseJourneyStep) {
            // A step of any other type returns early, leaving whatever this holder showed before.
            if (viewModel !is WalkingJourneyStep) return
            binding.obj = viewModel
        }
    }

    class TramHolder(private val binding: ListItemJourneyDetailsRouteStageTramBinding) :
        BindableHolder(binding) {
        override fun bind(viewModel: BaseJourneyStep) {
            if (viewModel !is TramJourneyStep) return
            binding.obj = viewModel
        }
    }

    class FinalHolder(private val binding: ListItemJourneyDetailsRouteStageTramEndBinding) :
        BindableHolder(binding) {
        override fun bind(viewModel: BaseJourneyStep) {
            if (viewModel !is FinalJourneyStep) return
            binding.obj = viewModel
        }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<BaseJourneyStep>() {
        /**
         * Steps match by id, and they count as unchanged only when the id, layout and instruction
         * holder are all equal.
         */
        override fun areItemsTheSame(oldItem: BaseJourneyStep, newItem: BaseJourneyStep) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BaseJourneyStep, newItem: BaseJourneyStep) =
            oldItem == newItem
    }

    override fun getItemCount() = data.size
    // A step's id is a time that the next row can share (a walk of no minutes and its tram, the last
    // stage and the final row), so the layout is folded in: duplicate stable ids crash RecyclerView.
    override fun getItemId(position: Int) = data[position].let { it.id * 31 + it.layout }
    /**
     * Returns a layout resource id, so a FinalJourneyStep gives the tram-end layout, which
     * onCreateViewHolder then inflates.
     */
    override fun getItemViewType(position: Int) = data[position].layout
    override fun onBindViewHolder(holder: BindableHolder, position: Int) =
        holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableHolder {
        // The view is inflated from the resource id first and then bound with the generated
        // binding class for that layout.
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            .let { view ->
                when (viewType) {
                    R.layout.list_item_journey_details_route_stage_walk -> {
                        WalkingHolder(ListItemJourneyDetailsRouteStageWalkBinding.bind(view))
                    }
                    R.layout.list_item_journey_details_route_stage_tram -> {
                        TramHolder(ListItemJourneyDetailsRouteStageTramBinding.bind(view))
                    }
                    R.layout.list_item_journey_details_route_stage_tram_end -> {
                        FinalHolder(ListItemJourneyDetailsRouteStageTramEndBinding.bind(view))
                    }
                    else -> {
                        // Any layout not listed here, such as the default 0 of a plain
                        // BaseJourneyStep, ends with an exception.
                        throw IllegalStateException()
                    }
                }
            }
    }
}
