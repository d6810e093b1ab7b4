/*
 * Concrete binding for the past journey item. It maps the layout's views, keeps a change mask, and
 * on rebind shows the search history item's origin name in textView5 and its destination name in
 * textView6. setViewModel sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock, then rewrites both texts when either
 * bit is set.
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

public class ListItemPastJourneyBindingImpl extends ListItemPastJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ID-only views take slots 3 to 5. Slots 0 to 2 hold the FrameLayout root and the two
        // bound text views.
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.origin_dot, 4);
        sViewsWithIds.put(R.id.destination_dot, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemPastJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three bound views and three ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPastJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textView5 and slot 2 becomes textView6, which fixes which text shows the
        // origin and which shows the destination.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root FrameLayout has no public field; it is kept only so its binding tag can be
        // cleared. After that the root is tagged so bind can find this object.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first rebind writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
     * Returns false for any ID other than viewModel. A value that is not a SearchHistoryItem fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.galdalix.stopsearch.models.SearchHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted, and the next rebind then gives both texts null.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.galdalix.stopsearch.models.SearchHistoryItem ViewModel) {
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
        // A setter that runs during the rebind adds its bit to the cleared mask and schedules its
        // own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtavo.galdalix.stopsearch.database.table.JourneyPoint viewModelDestination = null;
        java.lang.String viewModelDestinationName = null;
        java.lang.String viewModelOriginName = null;
        com.obtavo.galdalix.stopsearch.models.SearchHistoryItem viewModel = mViewModel;
        com.obtavo.galdalix.stopsearch.database.table.JourneyPoint viewModelOrigin = null;

        // The lookups are chained null checks. A null item leaves both points null, and a null
        // point leaves its name null, so a text is set to null without throwing. For example, an
        // item with an origin but a null destination puts the origin name in textView5 and null in
        // textView6.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                    // read viewModel.origin
                    viewModelOrigin = viewModel.getOrigin();
                }


                if (viewModelDestination != null) {
                    // read viewModel.destination.name
                    viewModelDestinationName = viewModelDestination.getName();
                }
                if (viewModelOrigin != null) {
                    // read viewModel.origin.name
                    viewModelOriginName = viewModelOrigin.getName();
                }
        }
        // Both texts are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelDestinationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
