/*
 * Binds one ticket-category card. The view model's title and description go into two text views,
 * the description is hidden when descriptionEmpty is true, and a click on the card calls
 * onTicketCategoryClick. Bit 0x1 marks a view-model change and 0x2 a full invalidate. Texts are
 * rewritten under the 0x3 mask, but the click listener only under 0x2, so it is attached when the
 * binding is fully invalidated. The binding has no observed fields, so onFieldChange never asks
 * for a rebind.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;

public class ListItemTicketCategoryBindingImpl extends ListItemTicketCategoryBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so the three bound views
        // are located through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback8;

    public ListItemTicketCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the card (the root), 1 for the title and 2 for the
        // description, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTicketCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.categoryTitle.setTag(null);
        this.textView6.setTag(null);
        this.ticketCategoryCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both the 0x3 and the 0x2 masks, so a full invalidate rewrites
                // the texts and also sets the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.TicketCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.TicketCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is only in the 0x3 mask, so the listener is not re-attached. It needs no
            // re-attaching because it reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so false is returned and no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDescriptionEmpty = false;
        int viewModelDescriptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.TicketCategoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the title and description null and descriptionEmpty
                // false, so the description view stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.descriptionEmpty
                    viewModelDescriptionEmpty = viewModel.getDescriptionEmpty();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            // Bits 0x8 and 0x4 record which branch was taken. They are set only on the local copy
            // and are not read again in this method.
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
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelDescription);
            this.textView6.setVisibility(viewModelDescriptionEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ticketCategoryCard.setOnClickListener(mCallback8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Called by mCallback8. sourceId is not checked, since only one listener feeds this method.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel.TicketCategoryViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// The view model is read at click time, so a click with no view model set does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.onTicketCategoryClick();
		}
	}
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.descriptionEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
