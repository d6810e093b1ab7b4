/*
 * Shows journey search results as rows, each with a summary of its walking and tram time. Callers
 * fill the backing list through clearList and addList, and the RecyclerView reads rows from it by
 * position. Purchase taps go to one shared callback, and detail taps go to a callback that is
 * given the row's option id.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.databinding.ListItemJourneyPlannerResultBinding
import com.obtavo.basetrams.databinding.ListItemStageDurationBinding

class JourneyResultsAdapter(
    private val purchase: () -> Unit,
    private val details: (String) -> Unit
) :
    RecyclerView.Adapter<JourneyResultsAdapter.ResultViewHolder>() {

    private val asyncListDiffer: AsyncListDiffer<JourneyOptionViewModel> =
        AsyncListDiffer(this, DiffUtilCallback)

    /**
     * Backing store for every row; data exposes it read-only, and the item count, binding and item
     * ids all index into it.
     */
    private val mutableData = mutableListOf<JourneyOptionViewModel>()

    val data: List<JourneyOptionViewModel>
        get() = mutableData

    fun clearList() {
        mutableData.clear()
    }

    fun addList(list: List<JourneyOptionViewModel>) {
        mutableData.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = ListItemJourneyPlannerResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // Wired once per holder, because the purchase action is the same whichever option the
            // row shows.
            setPurchase { this@JourneyResultsAdapter.purchase.invoke() }
            executePendingBindings()
        }
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) =
        holder.bind(mutableData[position], details)

    class ResultViewHolder(private val binding: ListItemJourneyPlannerResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: JourneyOptionViewModel, details: (String) -> Unit) = binding.run {

            setViewModel(viewModel)
            // Set on each bind rather than at creation, because the lambda captures this row's
            // option id and holders are recycled across rows.
            setDetails { details.invoke(viewModel.id) }

            //Clear the list of existing views
            binding.routeDurationHolder.removeAllViews()

            //Map the viewModels route stages to simple durations
            val tramItems = viewModel.segments.filter { it.tram }
            val walkItems = viewModel.segments.filter { !it.tram }

            // Durations are text such as "12m", so stripping "m" and summing turns walks of "3m"
            // and "4m" into 7. An empty list sums to 0, and text that is not digits after
            // stripping throws NumberFormatException.
            val tramDuration = tramItems.sumOf { it.duration.replace("m", "").toInt() }
            val walkDuration = walkItems.sumOf { it.duration.replace("m", "").toInt() }

            // There are always two rows, walk first and then tram, even when a total is 0m.
            arrayOf(
                SegmentDuration(false, "${walkDuration}m"),
                SegmentDuration(true, "${tramDuration}m")
            ).forEach {
                ListItemStageDurationBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    binding.routeDurationHolder,
                    false
                ).apply {
                    setViewModel(it)
                    executePendingBindings()
                    binding.routeDurationHolder.addView(this.root)
                }
            }
        }
    }

    /**
     * Items match by option id, and their contents match by the view model's equals.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<JourneyOptionViewModel>() {
        override fun areItemsTheSame(
            oldItem: JourneyOptionViewModel,
            newItem: JourneyOptionViewModel
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: JourneyOptionViewModel,
            newItem: JourneyOptionViewModel
        ) = oldItem == newItem
    }

    override fun getItemCount() = mutableData.size

    /**
     * Turns the option id string's hash into a Long, so two distinct ids can give the same value.
     */
    override fun getItemId(position: Int) = data[position].id.hashCode().toLong()
}
