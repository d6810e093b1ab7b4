/*
 * Concrete binding for the zonal filter list item: it writes the view model's station list text,
 * station-list visibility and title into the views, and sends clicks on the two buttons to the
 * view model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and redoes only the work they cover.
 * Listeners are attached on full invalidation and look up mViewModel at click time, so a new view
 * model needs no new listeners.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;

public class ListItemZonalFilterWidgetBindingImpl extends ListItemZonalFilterWidgetBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no extra views kept only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback12;
    @NonNull
    private final View.OnClickListener mCallback13;

    public ListItemZonalFilterWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the card root, and slots 1 to 3 become
        // stationsList, stationsSelectorButton and viewZonalMapButton in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemZonalFilterWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that marked these views for mapBindings.
        this.mboundView0.setTag(null);
        this.stationsList.setTag(null);
        this.stationsSelectorButton.setTag(null);
        this.viewZonalMapButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings writes the texts and also
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so the next executeBindings rewrites the texts and visibility
            // but leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setViewModel that arrives during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationsList = null;
        boolean viewModelShowStationList = false;
        java.lang.String viewModelTitle = null;
        com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, false and null, and those
                // defaults are written to the views.
                if (viewModel != null) {
                    // read viewModel.stationsList
                    viewModelStationsList = viewModel.getStationsList();
                    // read viewModel.showStationList
                    viewModelShowStationList = viewModel.getShowStationList();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationsList, viewModelStationsList);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.stationsList, viewModelShowStationList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationsSelectorButton, viewModelTitle);
        }
        // Listeners are attached only on a full invalidation. Example: after the constructor the
        // flags are 0x2, so both blocks run. A later setViewModel gives 0x1, and 0x1 & 0x3 is
        // non-zero but 0x1 & 0x2 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.stationsSelectorButton.setOnClickListener(mCallback12);
            this.viewZonalMapButton.setOnClickListener(mCallback13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		// A click while no view model is set does nothing.
		if (viewModelJavaLangObjectNull) {
			if (sourceId == 1) {
				viewModel.onStationsSelectorClick();
			}
			else {
				viewModel.onViewZonalMapClick();
			}
		}
	}
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
