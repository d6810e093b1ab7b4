/*
 * Shows headings and travel intents in one RecyclerView. update hands a new list to an
 * AsyncListDiffer, which diffs it in the background and then dispatches changes. Every adapter
 * query reads the differ's current list. Each row's layout id is both its view type and the layout
 * inflated for it, and a matching holder binds the row into its data-binding variable.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ListItemIntentHeaderBinding
import com.obtavo.basetrams.databinding.ListItemTravelIntentBinding

class TravelIntentsAdapter : RecyclerView.Adapter<TravelIntentsAdapter.BaseHolder>() {

    init {
        // Stable ids let RecyclerView keep views tied to items across changes; getItemId supplies
        // them.
        setHasStableIds(true)
    }

    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    /**
     * Reading through the differ keeps positions in step with the changes it has already
     * dispatched.
     */
    private val data: List<IntentsViewModel>
        get() = asyncListDiffer.currentList

    fun update(list: List<IntentsViewModel>) {
        asyncListDiffer.submitList(list)
    }

    abstract class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(viewModel: IntentsViewModel)
    }


    class TravelIntentViewHolder(private val binding: ListItemTravelIntentBinding) :
        BaseHolder(binding) {
        override fun bind(viewModel: IntentsViewModel) {
            // A row of the wrong type leaves the holder unbound rather than failing.
            if (viewModel !is IntentsViewModel.TravelIntentViewModel) return
            binding.viewModel = viewModel
        }
    }

    class HeadingViewHolder(private val binding: ListItemIntentHeaderBinding) :
        BaseHolder(binding) {
        override fun bind(viewModel: IntentsViewModel) {
            if (viewModel !is IntentsViewModel.Heading) return
            binding.viewModel = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // viewType is a layout resource id, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Any layout other than these two throws.
        return when (viewType) {
            R.layout.list_item_travel_intent -> TravelIntentViewHolder(ListItemTravelIntentBinding.bind(view))
            R.layout.list_item_intent_header -> HeadingViewHolder(ListItemIntentHeaderBinding.bind(view))
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemId(position: Int): Long {
        // Long.hashCode folds the id into 32 bits, so 5L gives 5, but distinct large ids may
        // collide.
        return this.data[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].layout
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<IntentsViewModel>() {
        override fun areItemsTheSame(
            oldItem: IntentsViewModel,
            newItem: IntentsViewModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: IntentsViewModel,
            newItem: IntentsViewModel
        ): Boolean {
            // Data-class equality includes Heading's toggle lambda, so a heading counts as
            // unchanged only if the same function object is passed again.
            return oldItem == newItem
        }
    }
}
