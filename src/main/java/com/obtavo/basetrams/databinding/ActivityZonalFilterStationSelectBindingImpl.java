/*
 * Connects the station-picker layout to a StationPickerViewModel. The view-results button is
 * enabled while viewModel.viewResultsEnabled holds true, and a click calls onViewResultsClicked on
 * the current model. A long of dirty flags records what changed: the LiveData, the model, or
 * everything. setViewModel and LiveData changes set bits and request a rebind, and executeBindings
 * reads and clears them, re-registers the observer and writes the button.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketzones.StationPickerViewModel;

public class ActivityZonalFilterStationSelectBindingImpl extends ActivityZonalFilterStationSelectBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and the view-results button is slot 1 through its binding tag. The
        // toolbar and list are found by id at slots 2 and 3, giving the four slots mapBindings is
        // asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback14;

    public ActivityZonalFilterStationSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityZonalFilterStationSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the viewResultsEnabled LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewResultsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate all, and it is contained in every mask executeBindings tests.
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
        if (BR.viewModel == variableId) {
            setViewModel((StationPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StationPickerViewModel ViewModel) {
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
                return onChangeViewModelViewResultsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewResultsEnabled(LiveData<Boolean> ViewModelViewResultsEnabled, int fieldId) {
        // Only a whole-value change sets flag 0x1; any other field id is ignored and no rebind
        // follows.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationPickerViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelViewResultsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewResultsEnabledGetValue = false;

        // 0x7 covers all three flags, so a new model, a value change or full invalidation each
        // re-reads viewResultsEnabled. For example, setViewModel sets 0x2, which moves the
        // observer to the new model's LiveData and rewrites the button.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.viewResultsEnabled
                    viewModelViewResultsEnabled = ((viewModel != null) ? viewModel.getViewResultsEnabled() : null);
                    updateLiveDataRegistration(0, viewModelViewResultsEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewResultsEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewResultsEnabledGetValue = ViewDataBinding.safeUnbox(((viewModelViewResultsEnabled != null) ? viewModelViewResultsEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a LiveData with no value unboxes to false, which disables the
            // button.
            this.viewResultsButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelViewResultsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once; the callback reads mViewModel at click time, so a
            // later model swap needs no new listener.
            this.viewResultsButton.setOnClickListener(mCallback14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		StationPickerViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		// A click with no model set does nothing.
		if (viewModelJavaLangObjectNull) {


			viewModel.onViewResultsClicked();
		}
	}
    /* flag mapping
        flag 0 (0x1L): viewModel.viewResultsEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
