/*
 * Connects the purchased tickets list layout to a PurchasedTicketsViewModel. When its Boolean
 * signedIn LiveData is true, the RecyclerView shows and the sign-in layout hides; otherwise the
 * reverse happens, and the sign-in button calls the view model's login. setViewModel and the
 * LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, re-reads signedIn, writes both visibilities, and attaches the click listener only on a
 * full invalidation.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.core.ui.purchasedtickets.PurchasedTicketsViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

public class FragmentPurchasedTicketsListBindingImpl extends FragmentPurchasedTicketsListBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no views found by id, every bound view is located by index in
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * The array has four slots: slot 0 is the FrameLayout kept here as mboundView0, and slots 1 to
     * 3 go to the superclass.
     */
    public FragmentPurchasedTicketsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasedTicketsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, for the signedIn LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.signInButton.setTag(null);
        this.signInLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // mCallback3 above is built with source id 1. _internalCallbackOnClick ignores the id
        // because only one button uses it. invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x4 is the bit that attaches the click listener. It also falls within the 0x7 mask, so the
     * first pass reads signedIn too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts only the BR.viewModel id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PurchasedTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignedIn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only local field 0 exists; a signedIn change whose fieldId equals BR._all sets bit 0x1, and
     * any other fieldId returns false.
     */
    private boolean onChangeViewModelSignedIn(MutableLiveData<Boolean> ViewModelSignedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and zeroed under the lock, so changes during this pass mark
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelSignedInGetValue = null;
        PurchasedTicketsViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelSignedIn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSignedInGetValue = false;
        int viewModelSignedInViewVISIBLEViewGONE = 0;
        int viewModelSignedInViewGONEViewVISIBLE = 0;

        // Any of bits 0x1, 0x2 or 0x4 refreshes signedIn.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signedIn
                    viewModelSignedIn = viewModel.getSignedIn();
                }
                // A null argument drops the observer on id 0, for example after
                // setViewModel(null).
                updateLiveDataRegistration(0, viewModelSignedIn);

                if (viewModelSignedIn != null) {
                    // read viewModel.signedIn.getValue()
                    viewModelSignedInGetValue = viewModelSignedIn.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.signedIn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSignedInGetValue = ViewDataBinding.safeUnbox(viewModelSignedInGetValue);

                // read viewModel.signedIn.getValue() ? View.VISIBLE : View.GONE
                viewModelSignedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSignedInGetValue) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.signedIn.getValue() ? View.GONE : View.VISIBLE
                viewModelSignedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSignedInGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibilities are always opposite. signedIn true gives VISIBLE to the list
            // and GONE to the sign-in layout. False, or a null value that safeUnbox turns into
            // false, gives the reverse, so with no view model only the sign-in layout shows.
            this.recyclerView.setVisibility(viewModelSignedInViewVISIBLEViewGONE);
            this.signInLayout.setVisibility(viewModelSignedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, which only invalidateAll does.
            this.signInButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PurchasedTicketsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signedIn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.signedIn.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.signedIn.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
