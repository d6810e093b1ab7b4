/*
 * Binds one ticket variant list item: a card showing a title, a final price and an optional
 * description from a TicketVariantViewModel. setViewModel and invalidateAll only set dirty bits
 * under this object's lock and request a rebind. executeBindings then snapshots and clears the
 * bits, reads all four values in one pass, and writes them to the views. A card click goes through
 * the single callback to onTicketVariantClick on whatever view model is current at that moment.
 * Changes made inside the view model after binding are not observed.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.core.ui.ticketvariants.TicketVariantViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class ListItemTicketVariantBindingImpl extends ListItemTicketVariantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings collects the four tagged views into an array sized 4, which the private
     * constructor unpacks.
     */
    public ListItemTicketVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the field order: index 2 is the price, 1 the title, 3 the
     * description and 0 the card. These must match the layout's tags or the casts fail.
     */
    private ListItemTicketVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags that mapBindings relied on to find these views.
        this.categoryPrice.setTag(null);
        this.categoryTitle.setTag(null);
        this.textView6.setTag(null);
        this.ticketCategoryCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Runs after the listener is built, so the first pass attaches a real listener. It also
        // overwrites the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    /**
     * Setting bit 0x2 alone triggers a complete rebind, because the text block tests the mask 0x3
     * and the listener block tests 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to consult, so any remaining dirty bit means work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel, so callers can tell this layout has no such
        // variable. The cast throws ClassCastException for a value of another type.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TicketVariantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketVariantViewModel ViewModel) {
        // The views update later, in executeBindings. Bit 0x1 refreshes the texts and visibility
        // but skips reattaching the listener, which does not need to change because it reads
        // mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed atomically, so bits set during the view writes below start a
        // fresh pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Declared outside the block so it can carry the price into the later write, and it stays
        // null when the view model is null.
        java.lang.String viewModelFinalPrice = null;
        TicketVariantViewModel viewModel = mViewModel;
        // Example: a mask of 0x1 after setViewModel runs this block only, and 0x2 after
        // invalidateAll runs this block and the listener block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.descriptionEmpty
                boolean viewModelDescriptionEmpty = false;
                // read viewModel.title
                java.lang.String viewModelTitle = null;
                // read viewModel.description
                java.lang.String viewModelDescription = null;
                // read viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
                int viewModelDescriptionEmptyViewGONEViewVISIBLE = 0;

                // If no view model is set, title, price and description are all written as null,
                // and the description stays VISIBLE because descriptionEmpty defaults to false.
                if (viewModel != null) {
                    // read viewModel.finalPrice
                    viewModelFinalPrice = viewModel.getFinalPrice();
                    // read viewModel.descriptionEmpty
                    viewModelDescriptionEmpty = viewModel.getDescriptionEmpty();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelDescriptionEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
                    viewModelDescriptionEmptyViewGONEViewVISIBLE = ((viewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryPrice, viewModelFinalPrice);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, viewModelTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelDescription);
                    // An empty description is removed with GONE, so it takes no space in the card.
                    this.textView6.setVisibility(viewModelDescriptionEmptyViewGONEViewVISIBLE);
                }
        }
        // Only a full invalidation reattaches mCallback41, so the same listener instance is kept
        // across view model swaps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketCategoryCard.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TicketVariantViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored since id 1 is the only callback here. A click with no view model set
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTicketVariantClick();
        }
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
