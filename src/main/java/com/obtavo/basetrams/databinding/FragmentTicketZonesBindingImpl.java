/*
 * Ties a TicketZonesViewModel's loading LiveData to the refresh spinner of the swipe layout on the
 * ticket zones screen. A new view model, a loading change and invalidateAll each set one bit in
 * mDirtyFlags and lead to a scheduled rebind. executeBindings takes and clears the bits, reads
 * loading and passes it to the swipe layout. That read also registers this binding as the
 * LiveData's observer under local id 0, so later value changes arrive through onFieldChange.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketzones.TicketZonesViewModel;

public class FragmentTicketZonesBindingImpl extends FragmentTicketZonesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, into slot 2; the root at slot 0 and the swipe
        // layout at slot 1 come from their tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentTicketZonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, swipe layout and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTicketZonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the loading LiveData at id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag was needed only by mapBindings. setRootTag then records this binding on the root
        // so it can be found from the view.
        this.swipe.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the refresh bit 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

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
            // Reports true until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value that is not a TicketZonesViewModel
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TicketZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketZonesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch loading from the new view model; with null, the
            // observer is removed and the spinner stops.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is registered, so any other id returns false.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Setting 0x1 and returning true makes the base class request a rebind.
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
        long dirtyFlags = 0;
        // Clearing under the lock ensures a change arriving during the pass sets a new bit for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingGetValue = null;
        TicketZonesViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // Example: loading 0x1, view model 0x2 and refresh 0x4 all fall within 0x7, so any dirty
        // state causes loading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);
                    // Moves the observer onto the current LiveData, or removes it when there is
                    // none.
                    updateLiveDataRegistration(0, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ((viewModelLoading != null) ? viewModelLoading.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, LiveData or value the unboxed flag is false, so no refresh
            // spinner shows.
            this.swipe.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
