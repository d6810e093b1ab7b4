/*
 * Shows a mixed list of ticket categories, QR codes and quick-purchase entries in a RecyclerView.
 * Callers pass whole lists to update, and an AsyncListDiffer diffs them off the main thread and
 * sends the changes to this adapter. Each item's layout value is also its view type, so
 * onCreateViewHolder inflates that layout and picks the holder that binds it.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.QRCodeTicketCategoryViewModel
import com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.QuickPurchaseTicketCategoryViewModel
import com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.TicketCategoryViewModel
import com.obtavo.basetrams.databinding.ListItemQrCodeBinding
import com.obtavo.basetrams.databinding.ListItemQuickPurchaseBinding
import com.obtavo.basetrams.databinding.ListItemTicketCategoryBinding

class TicketCategoriesAdapter : RecyclerView.Adapter<TicketCategoriesAdapter.BindableViewHolder>() {

    /**
     * Holds the list actually on screen; every read goes through it, so counts and positions match
     * the last diff that was applied.
     */
    private val asyncListDiffer = AsyncListDiffer(this, DiffUtilCallback)

    private val data: List<TicketCategoryListAdapterViewModel>
        get() = asyncListDiffer.currentList

    init {
        hasStableIds()
    }

    /**
     * Returns at once; the new list shows only after the background diff ends, so data may still
     * hold the old list just after this call.
     */
    fun update(list: List<TicketCategoryListAdapterViewModel>) {
        asyncListDiffer.submitList(list)
    }

    /**
     * The second parameter is the view type, which getItemViewType sets to the item's layout
     * resource, so it can be inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layout: Int): BindableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return when (layout) {
            R.layout.list_item_ticket_category -> CategoryViewHolder(ListItemTicketCategoryBinding.bind(view))
            R.layout.list_item_qr_code -> QRViewHolder(ListItemQrCodeBinding.bind(view))
            R.layout.list_item_quick_purchase -> QuickPurchaseViewHolder(ListItemQuickPurchaseBinding.bind(view))
            else -> {
                // Only these three layouts have a holder, so an item that reports any other layout
                // fails here when its row is created.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].layout
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(data[position])
    }

    abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewModel: TicketCategoryListAdapterViewModel)
    }

    class CategoryViewHolder(private val binding: ListItemTicketCategoryBinding) : BindableViewHolder(binding.root) {
        override fun bind(viewModel: TicketCategoryListAdapterViewModel) {
            // A view model of another type is ignored, and the row keeps what it showed before;
            // notifyChange makes the binding re-read its expressions from the new view model.
            if (viewModel is TicketCategoryViewModel) {
                binding.viewModel = viewModel
                binding.notifyChange()
            }
        }
    }

    class QRViewHolder(private val binding: ListItemQrCodeBinding) : BindableViewHolder(binding.root) {
        override fun bind(viewModel: TicketCategoryListAdapterViewModel) {
            if (viewModel is QRCodeTicketCategoryViewModel) {
                binding.viewModel = viewModel
                binding.notifyChange()
            }
        }
    }

    class QuickPurchaseViewHolder(private val binding: ListItemQuickPurchaseBinding) : BindableViewHolder(binding.root) {
        override fun bind(viewModel: TicketCategoryListAdapterViewModel) {
            if (viewModel is QuickPurchaseTicketCategoryViewModel) {
                binding.viewModel = viewModel
                binding.notifyChange()
            }
        }
    }

    /**
     * Drives the diff: areItemsTheSame pairs rows across the old and new lists, and
     * areContentsTheSame decides whether a paired row is rebound.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<TicketCategoryListAdapterViewModel>() {
        override fun areItemsTheSame(oldItem: TicketCategoryListAdapterViewModel, newItem: TicketCategoryListAdapterViewModel): Boolean {
            // Rows are paired by _id alone, whatever their concrete type.
            return oldItem.get_id() == newItem.get_id()
        }

        override fun areContentsTheSame(oldItem: TicketCategoryListAdapterViewModel, newItem: TicketCategoryListAdapterViewModel): Boolean {
            // Categories and QR codes count as unchanged when the new item has the same type and
            // is equal to the old one, so changes to their other fields rebind them; every other
            // type falls back to equals.
            when (oldItem) {
                is TicketCategoryViewModel -> {
                    return newItem is TicketCategoryViewModel && oldItem == newItem
                }
                is QRCodeTicketCategoryViewModel -> {
                    return newItem is QRCodeTicketCategoryViewModel && oldItem == newItem
                }
                else -> return oldItem == newItem
            }
        }
    }
}
