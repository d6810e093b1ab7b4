/*
 * Drives one selectable station card. It writes the station name and both zone labels from a
 * TramStopResult, shows or hides each label, colours the card from a LiveData selection flag, and
 * forwards card clicks to the view model. Three dirty bits divide the work, so a selection change
 * recolours the card without rewriting any text. The selection LiveData is watched through
 * registration slot 0: a change comes back through onFieldChange, sets its bit and requests a
 * rebind, and executeBindings then clears the bits under the lock and updates only the affected
 * views.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

public class ListItemZonalFilterStationBindingImpl extends ListItemZonalFilterStationBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback15;

    public ListItemZonalFilterStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemZonalFilterStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, 1 the name, 2 the first zone and 3 the second zone; the local field
        // count of 1 reserves the single observation slot used for the selection LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.stationCard.setTag(null);
        this.stationName.setTag(null);
        this.zone1Label.setTag(null);
        this.zone2Label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4 over the all-ones initializer; 0x4 alone passes every mask in
        // executeBindings, so the first pass binds everything, including the click listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted and other ids return false; a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.ticketzones.StationViewModels.TramStopResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.ticketzones.StationViewModels.TramStopResult ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives the texts and also the colour, because a new view model may carry a
            // different LiveData that has to be registered in its place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so a change reported on any other slot is not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSelectedColor((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectedColor(MutableLiveData<Boolean> ViewModelShowSelectedColor, int fieldId) {
        // A LiveData change arrives with BR._all; returning true makes the library request a
        // rebind.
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
            // Taking and zeroing the flags under the lock lets a LiveData change that lands during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean viewModelShowZone1 = false;
        java.lang.String viewModelZone1Name = null;
        boolean viewModelShowZone2 = false;
        java.lang.String viewModelZone2Name = null;
        MutableLiveData<Boolean> viewModelShowSelectedColor = null;
        int viewModelShowSelectedColorCardBackgroundColor = 0;
        com.obtavo.basetrams.core.ui.ticketzones.StationViewModels.TramStopResult viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // A null view model leaves the name and both zone names null and both show
                    // flags false.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.showZone1
                        viewModelShowZone1 = viewModel.getShowZone1();
                        // read viewModel.zone1Name
                        viewModelZone1Name = viewModel.getZone1Name();
                        // read viewModel.showZone2
                        viewModelShowZone2 = viewModel.getShowZone2();
                        // read viewModel.zone2Name
                        viewModelZone2Name = viewModel.getZone2Name();
                    }
            }

                    // read viewModel.showSelectedColor
                    viewModelShowSelectedColor = ((viewModel != null) ? viewModel.getShowSelectedColor() : null);
                    // Registration runs for any dirty bit, not only 0x1, so swapping view models
                    // moves the observation to the new LiveData, and null drops the old one; a
                    // LiveData is observed only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelShowSelectedColor);

                    // read viewModel.showSelectedColor.getValue() ? @color/colorAccent : @color/colorWhite
                    viewModelShowSelectedColorCardBackgroundColor = ((ViewDataBinding.safeUnbox(((viewModelShowSelectedColor != null) ? viewModelShowSelectedColor.getValue() : null))) ? (getColorFromResource(stationCard, R.color.colorAccent)) : (getColorFromResource(stationCard, R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a showSelectedColor holding true gives colorAccent; false, a null value or
            // a missing LiveData all unbox to false and give colorWhite.
            this.stationCard.setCardBackgroundColor(viewModelShowSelectedColorCardBackgroundColor);
        }
        // A selection change sets only 0x1, so this block is skipped and the texts and label
        // visibility stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone1Label, viewModelZone1Name);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.zone1Label, viewModelShowZone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone2Label, viewModelZone2Name);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.zone2Label, viewModelShowZone2);
        }
        // The listener is set only on a full invalidation, because the callback reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stationCard.setOnClickListener(mCallback15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.obtavo.basetrams.core.ui.ticketzones.StationViewModels.TramStopResult viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		// A click with no view model set is ignored; otherwise onItemSelected runs on the view
		// model current at click time.
		if (viewModelJavaLangObjectNull) {


			viewModel.onItemSelected();
		}
	}
    /* flag mapping
        flag 0 (0x1L): viewModel.showSelectedColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
