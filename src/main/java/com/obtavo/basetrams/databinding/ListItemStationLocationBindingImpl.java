/*
 * Binds one station-location list row. A StopSearchViewModels supplies a name, two zone names and
 * two show flags, and executeBindings copies them onto a text view and onto two included
 * zone-label bindings. mDirtyFlags records pending work: 0x1 and 0x2 for the two included
 * bindings, 0x4 for the view model and 0x8 for a full invalidate. Setters and change callbacks set
 * these bits under the object lock and request a rebind. executeBindings takes and clears them in
 * one locked step. The two included bindings are invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;

public class ListItemStationLocationBindingImpl extends ListItemStationLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four bound slots. setIncludes on index 0, the root, tells
        // mapBindings to put the two include tags into slots 2 and 3, both inflated from the same
        // include_zone_label layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_zone_label", "include_zone_label"},
            new int[] {2, 3},
            new int[] {com.obtavo.basetrams.R.layout.include_zone_label,
                com.obtavo.basetrams.R.layout.include_zone_label});
        // No view is looked up by id alone, so every bound view must be found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemStationLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 is the text view,
        // and 2 and 3 are the included bindings. The private constructor casts the slots in
        // exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStationLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed fields that onFieldChange receives as
        // ids 0 and 1, which are includeZone1 and includeZone2.
        super(bindingComponent, root, 2
            , (com.obtavo.basetrams.databinding.IncludeZoneLabelBinding) bindings[2]
            , (com.obtavo.basetrams.databinding.IncludeZoneLabelBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers this binding as the container of each included binding, so their changes are
        // reported back here through onFieldChange.
        setContainedBinding(this.includeZone1);
        setContainedBinding(this.includeZone2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings pass writes every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so include bits 0x1 and 0x2 are
                // dropped. That is fine here because the includes are invalidated directly on the
                // next two lines.
                mDirtyFlags = 0x8L;
        }
        includeZone1.invalidateAll();
        includeZone2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeZone1.hasPendingBindings()) {
            return true;
        }
        if (includeZone2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. An argument of the
        // wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any other pending bits. Bit 0x4 lies inside the 0xc mask that
            // executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeZone1.setLifecycleOwner(lifecycleOwner);
        includeZone2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two included bindings. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeZone1((com.obtavo.basetrams.databinding.IncludeZoneLabelBinding) object, fieldId);
            case 1 :
                return onChangeIncludeZone2((com.obtavo.basetrams.databinding.IncludeZoneLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeZone1(com.obtavo.basetrams.databinding.IncludeZoneLabelBinding IncludeZone1, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Changes to individual
        // properties of the include are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 lie outside the 0xc mask, so they do not cause the view
                    // model to be re-read. The include itself is still executed at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeZone2(com.obtavo.basetrams.databinding.IncludeZoneLabelBinding IncludeZone2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZone2Name = null;
        java.lang.String viewModelName = null;
        boolean viewModelShowZone2 = false;
        com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels viewModel = mViewModel;
        java.lang.String viewModelZone1Name = null;
        boolean viewModelShowZone1 = false;

        // The mask 0xc is view model 0x4 OR full invalidate 0x8. For example, after setViewModel
        // the flags are 0x4, and 0x4 & 0xc = 4, so the view model is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the name and zone names stay null and both show flags
                // stay false. Those defaults are what get written below.
                if (viewModel != null) {
                    // read viewModel.zone2Name
                    viewModelZone2Name = viewModel.getZone2Name();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.showZone2
                    viewModelShowZone2 = viewModel.getShowZone2();
                    // read viewModel.showZone1
                    viewModelShowZone1 = viewModel.getShowZone1();
                    // read viewModel.zone1Name
                    viewModelZone1Name = viewModel.getZone1Name();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is applied to each include's root view. The title is only set as a
            // variable on the included binding, and that binding applies it when executed below.
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.includeZone1.getRoot(), viewModelShowZone1);
            this.includeZone1.setTitle(viewModelZone1Name);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.includeZone2.getRoot(), viewModelShowZone2);
            this.includeZone2.setTitle(viewModelZone2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
        // The included bindings run after their titles were set above, so the new titles reach
        // their views in this same pass.
        executeBindingsOn(includeZone1);
        executeBindingsOn(includeZone2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeZone1
        flag 1 (0x2L): includeZone2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
