/*
 * Binds one travel intent list item: a card showing the boarding stop, alighting stop and a
 * formatted date from a TravelIntentViewModel. setViewModel and invalidateAll only record dirty
 * bits under this object's lock and request a rebind. executeBindings then snapshots and clears
 * the bits, reads the three strings, and writes them. A card click calls onShowIntentEditScreen on
 * the view model that is current at that time. Nothing inside the view model is observed.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel.TravelIntentViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class ListItemTravelIntentBindingImpl extends ListItemTravelIntentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The variant view has an id but no binding tag, so it is registered here to be found by
        // id and placed at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.variant, 4);
    }
    // listeners
    private final View.OnClickListener mCallback11;

    public ListItemTravelIntentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views: four found by tag plus variant found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 is the alighting stop, 1 the boarding stop, 0 the card, 3 the period and 4 the
     * variant. These must match the layout or the casts fail.
     */
    private ListItemTravelIntentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged views have tags to clear, so variant, which was found by id, is not
        // included.
        this.alightingStop.setTag(null);
        this.boardingStop.setTag(null);
        this.ticketPurchasedCard.setTag(null);
        this.validPeriod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass attaches it. It also replaces the
        // all-ones initial mask with 0x2.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone still forces a full pass, since the text writes check the mask 0x3 and the
     * listener check uses 0x2.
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
        // With no child bindings, pending work is just a nonzero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel, and the cast throws ClassCastException for a
        // value of another type.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TravelIntentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelIntentViewModel ViewModel) {
        // Bit 0x1 refreshes the three texts on the next pass but skips reattaching the listener,
        // which reads mViewModel only when clicked.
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
        // Reading and zeroing the mask under the lock lets bits set during the view writes start
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelBoardingName = null;
        java.lang.String viewModelAlightingName = null;
        TravelIntentViewModel viewModel = mViewModel;
        // Reading happens in this block and writing in the next. With a null view model, all three
        // strings stay null and every text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boardingName
                    viewModelBoardingName = viewModel.getBoardingName();
                    // read viewModel.formattedDate
                    viewModelFormattedDate = viewModel.getFormattedDate();
                    // read viewModel.alightingName
                    viewModelAlightingName = viewModel.getAlightingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alightingStop, viewModelAlightingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingStop, viewModelBoardingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validPeriod, viewModelFormattedDate);
        }
        // Only a full invalidation attaches mCallback11, and the same listener then serves every
        // later view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketPurchasedCard.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TravelIntentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because callback id 1 is the only one here. A click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShowIntentEditScreen();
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
    flag mapping end*/
}
