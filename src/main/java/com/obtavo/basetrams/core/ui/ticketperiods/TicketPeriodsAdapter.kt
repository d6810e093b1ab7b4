/*
 * Shows ticket period rows in a RecyclerView, diffing each submitted list off the main thread and
 * binding each row's model into its layout through data binding. The model id decides row identity
 * for both the stable ids and the diff.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.databinding.ListItemTicketPeriodBinding

class TicketPeriodsAdapter : RecyclerView.Adapter<TicketPeriodsAdapter.TicketCategoryViewHolder>() {

    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    /**
     * Always reads the differ's latest committed list, so counts and binds follow it rather than a
     * separate copy.
     */
    private val data: List<TicketPeriodViewModel> get() = asyncListDiffer.currentList

    init {
        setHasStableIds(true)
    }

    fun update(list: List<TicketPeriodViewModel>) = asyncListDiffer.submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketCategoryViewHolder {
        val binding = ListItemTicketPeriodBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        return TicketCategoryViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TicketCategoryViewHolder, position: Int) =
        holder.bind(data[position])

    /**
     * Stable ids need a distinct id per row; Int.hashCode returns the value itself, so id 7 gives
     * 7L.
     */
    override fun getItemId(position: Int) =
        data[position].id.hashCode().toLong()

    class TicketCategoryViewHolder(
        private val binding: ListItemTicketPeriodBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: TicketPeriodViewModel) {
            binding.viewModel = viewModel
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<TicketPeriodViewModel>() {
        override fun areItemsTheSame(
            oldItem: TicketPeriodViewModel,
            newItem: TicketPeriodViewModel
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TicketPeriodViewModel,
            newItem: TicketPeriodViewModel
        ) = oldItem == newItem
    }
}
