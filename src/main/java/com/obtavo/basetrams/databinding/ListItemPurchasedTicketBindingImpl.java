/*
 * Concrete binding for the purchased ticket item. It keeps a change mask, and on rebind writes the
 * ticket's category, valid period and variant into the text views. It shows the valid period only
 * for an activated ticket and attaches one shared click listener to the card. Card clicks come
 * back through _internalCallbackOnClick, which calls onShowFullScreenTicket on the current view
 * model. Bit 0x1 marks a new view model and 0x2 a full refresh.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback45, built once in the constructor with
 * source ID 1, calls back into _internalCallbackOnClick. That method does not check the ID because
 * there is only one callback.
 */
public class ListItemPurchasedTicketBindingImpl extends ListItemPurchasedTicketBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No IDs are mapped, so every slot of the bindings array is a view the layout marks for
        // binding.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ListItemPurchasedTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0 and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPurchasedTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is category, slot 3 is validPeriod and slot 2 is variant. The order must match
        // the parameters of the super constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.category.setTag(null);
        this.ticketPurchasedCard.setTag(null);
        this.validPeriod.setTag(null);
        this.variant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 text test and the 0x2 listener test, so the first rebind
                // also attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any ID other than viewModel. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.PurchasedTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so a later rebind rewrites the texts and the visibility but leaves the
     * card listener as it is.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.PurchasedTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock means a setter that runs during the rebind triggers its
        // own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.PurchasedTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelCategory = null;
        int viewModelTicketActivatedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelValidPeriod = null;
        boolean viewModelTicketActivated = false;
        java.lang.String viewModelVariant = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings stay null and ticketActivated stays false.
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.validPeriod
                    viewModelValidPeriod = viewModel.getValidPeriod();
                    // read viewModel.variant
                    viewModelVariant = viewModel.getVariant();
                    // read viewModel.ticketActivated
                    viewModelTicketActivated = viewModel.getTicketActivated();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTicketActivated) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.ticketActivated ? View.VISIBLE : View.GONE
                viewModelTicketActivatedViewGONEViewVISIBLE = ((viewModelTicketActivated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validPeriod, viewModelValidPeriod);
            // An activated ticket gives VISIBLE. A ticket that is not activated, or a null view
            // model, gives GONE, so the period text takes no space.
            this.validPeriod.setVisibility(viewModelTicketActivatedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variant, viewModelVariant);
        }
        // Only a full refresh reaches this line. The listener object never changes, so setting it
        // once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketPurchasedCard.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel.PurchasedTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored. Otherwise the call goes to
        // the model read once above, even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShowFullScreenTicket();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.ticketActivated ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.ticketActivated ? View.VISIBLE : View.GONE
    flag mapping end*/
}
