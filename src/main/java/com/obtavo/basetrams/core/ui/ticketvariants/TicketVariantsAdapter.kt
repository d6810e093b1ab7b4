/*
 * Supplies ticket variant rows to a RecyclerView. update hands a new list to an AsyncListDiffer,
 * which compares it with the current list in the background and then sends the item changes to
 * this adapter. Each row is inflated from a data-binding layout and bound by assigning its view
 * model. Rows count as the same item when their ids match, and as unchanged when the data classes
 * are equal.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.databinding.ListItemTicketVariantBinding

class TicketVariantsAdapter() : RecyclerView.Adapter<TicketVariantsAdapter.TicketCategoryViewHolder>() {

    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)
    /**
     * Always reads the differ's current list, so the count and bindings follow the last finished
     * diff, not the last submitted list.
     */
    private val data: List<TicketVariantViewModel>
        get() = asyncListDiffer.currentList

    init {
        hasStableIds()
    }

    fun update(list: List<TicketVariantViewModel>) = asyncListDiffer.submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketCategoryViewHolder = TicketCategoryViewHolder(
        ListItemTicketVariantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TicketCategoryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * An Int's hashCode is its own value, so id 42 gives item id 42L.
     */
    override fun getItemId(position: Int): Long = data[position].id.hashCode().toLong()

    class TicketCategoryViewHolder(private val binding: ListItemTicketVariantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: TicketVariantViewModel) {
            with(binding) {
                this.viewModel = viewModel
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<TicketVariantViewModel>() {
        override fun areItemsTheSame(oldItem: TicketVariantViewModel, newItem: TicketVariantViewModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TicketVariantViewModel, newItem: TicketVariantViewModel) = oldItem == newItem
    }
}
