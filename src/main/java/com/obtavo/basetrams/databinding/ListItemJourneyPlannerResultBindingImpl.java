/*
 * Concrete binding for the journey result item. It locates the layout's views, tracks changed
 * variables in a bit mask, and on each rebind copies only the affected values into the views.
 * Setters set a flag and ask for a rebind. executeBindings takes and clears the mask under the
 * object's lock, then reads six strings from the view model into six text views and sets the
 * details listener on the card. Bit 0x1 stands for details, 0x4 for viewModel and 0x8 for a full
 * refresh, as the flag table at the end records.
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

public class ListItemJourneyPlannerResultBindingImpl extends ListItemJourneyPlannerResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but take no bound value go to fixed slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the views the layout marks for binding, with the card root at
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_details_constraint_view, 7);
        sViewsWithIds.put(R.id.route_duration_holder_scroll_view, 8);
        sViewsWithIds.put(R.id.route_duration_holder, 9);
        sViewsWithIds.put(R.id.time_separator, 10);
        sViewsWithIds.put(R.id.tram_time_first_stop_separator, 11);
        sViewsWithIds.put(R.id.tram_time_second_stop_separator, 12);
        sViewsWithIds.put(R.id.duration_label, 13);
        sViewsWithIds.put(R.id.card_arrow, 14);
    }

    public ListItemJourneyPlannerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the seven bound views plus the eight ID-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemJourneyPlannerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from the array, for example slot 2 for arriveAtTime and slot 0
        // for the card root. The order must match both the slots mapped above and the parameter
        // order of the super constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked these views for binding, then tags the root so that bind can
        // later find this object from it.
        this.arriveAtTime.setTag(null);
        this.firstStopName.setTag(null);
        this.journeyDetailsCardView.setTag(null);
        this.leaveAtTime.setTag(null);
        this.overallDuration.setTag(null);
        this.secondStopName.setTag(null);
        this.tramTime.setTag(null);
        setRootTag(root);
        // Sets the full refresh flag so the first rebind writes every value even though no setter
        // has run yet.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x8 alone passes both tests in executeBindings
     * (0x8 & 0xc and 0x8 & 0x9), so every text and the listener are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable ID this layout does not declare, so a caller can tell it was
     * ignored. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((android.view.View.OnClickListener) variable);
        }
        else if (BR.purchase == variableId) {
            setPurchase((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next rebind resets the card's listener without touching the texts,
     * because 0x1 & 0xc is 0.
     */
    @Override
    public void setDetails(@Nullable android.view.View.OnClickListener Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    @Override
    public void setPurchase(@Nullable android.view.View.OnClickListener Purchase) {
        this.mPurchase = Purchase;
    }
    /**
     * Bit 0x4 makes the next rebind reread all six view model strings. A null model leaves them
     * null, and the text views are given null text.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a setter that runs meanwhile adds its
        // bit to a fresh mask and gets its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeaveAt = null;
        android.view.View.OnClickListener details = mDetails;
        java.lang.String viewModelArriveAt = null;
        com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstTramStop = null;
        java.lang.String viewModelTramDeparture = null;
        java.lang.String viewModelFullDuration = null;
        java.lang.String viewModelTramArrival = null;

        // 0xc covers a viewModel change or a full refresh; a change to details alone skips the
        // view model reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model every string stays null, so each text view below is given
                // null text.
                if (viewModel != null) {
                    // read viewModel.leaveAt
                    viewModelLeaveAt = viewModel.getLeaveAt();
                    // read viewModel.firstTramStop
                    viewModelFirstTramStop = viewModel.getFirstTramStop();
                    // read viewModel.arriveAt
                    viewModelArriveAt = viewModel.getArriveAt();
                    // read viewModel.tramDeparture
                    viewModelTramDeparture = viewModel.getTramDeparture();
                    // read viewModel.fullDuration
                    viewModelFullDuration = viewModel.getFullDuration();
                    // read viewModel.tramArrival
                    viewModelTramArrival = viewModel.getTramArrival();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view names do not match the values one to one: secondStopName shows tramArrival
            // and tramTime shows tramDeparture.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveAtTime, viewModelArriveAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstStopName, viewModelFirstTramStop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveAtTime, viewModelLeaveAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overallDuration, viewModelFullDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondStopName, viewModelTramArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tramTime, viewModelTramDeparture);
        }
        // 0x9 covers a details change or a full refresh; a null listener removes click handling
        // from the card.
        if ((dirtyFlags & 0x9L) != 0) {

            this.journeyDetailsCardView.setOnClickListener(details);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): purchase
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
