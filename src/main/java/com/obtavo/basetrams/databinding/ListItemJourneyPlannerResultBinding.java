/*
 * Typed holder for the journey planner result list item. Each view of the
 * list_item_journey_planner_result layout is exposed as a final field, and three bindable
 * variables are kept for the binding to read: a details click listener, a purchase click listener
 * and a JourneyOptionViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout, so the object returned is the concrete subclass that
 * fills the fields and implements the setters. A caller inflates or binds, sets the variables, and
 * the subclass writes their values into the views on its next rebind.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyOptionViewModel;

public abstract class ListItemJourneyPlannerResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView arriveAtTime;

    @NonNull
    public final AppCompatImageView cardArrow;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final TextView firstStopName;

    @NonNull
    public final MaterialCardView journeyDetailsCardView;

    @NonNull
    public final ConstraintLayout journeyDetailsConstraintView;

    @NonNull
    public final TextView leaveAtTime;

    @NonNull
    public final TextView overallDuration;

    @NonNull
    public final LinearLayout routeDurationHolder;

    @NonNull
    public final HorizontalScrollView routeDurationHolderScrollView;

    @NonNull
    public final TextView secondStopName;

    @NonNull
    public final TextView timeSeparator;

    @NonNull
    public final TextView tramTime;

    @NonNull
    public final TextView tramTimeFirstStopSeparator;

    @NonNull
    public final TextView tramTimeSecondStopSeparator;

    @Bindable
    protected View.OnClickListener mDetails;

    @Bindable
    protected JourneyOptionViewModel mViewModel;

    @Bindable
    protected View.OnClickListener mPurchase;

    /**
     * Receives views that were already located, in a fixed order, and passes the component, the
     * root and the local field count on to ViewDataBinding. The subclass passes 0 as the count
     * because it watches no observable fields.
     */
    protected ListItemJourneyPlannerResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView arriveAtTime, AppCompatImageView cardArrow,
            TextView durationLabel, TextView firstStopName, MaterialCardView journeyDetailsCardView,
            ConstraintLayout journeyDetailsConstraintView, TextView leaveAtTime,
            TextView overallDuration, LinearLayout routeDurationHolder,
            HorizontalScrollView routeDurationHolderScrollView, TextView secondStopName,
            TextView timeSeparator, TextView tramTime, TextView tramTimeFirstStopSeparator,
            TextView tramTimeSecondStopSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveAtTime = arriveAtTime;
        this.cardArrow = cardArrow;
        this.durationLabel = durationLabel;
        this.firstStopName = firstStopName;
        this.journeyDetailsCardView = journeyDetailsCardView;
        this.journeyDetailsConstraintView = journeyDetailsConstraintView;
        this.leaveAtTime = leaveAtTime;
        this.overallDuration = overallDuration;
        this.routeDurationHolder = routeDurationHolder;
        this.routeDurationHolderScrollView = routeDurationHolderScrollView;
        this.secondStopName = secondStopName;
        this.timeSeparator = timeSeparator;
        this.tramTime = tramTime;
        this.tramTimeFirstStopSeparator = tramTimeFirstStopSeparator;
        this.tramTimeSecondStopSeparator = tramTimeSecondStopSeparator;
    }

    /**
     * Implementations store the listener and decide which views must rebind; null is accepted.
     */
    public abstract void setDetails(@Nullable View.OnClickListener details);

    @Nullable
    public View.OnClickListener getDetails() {
        return mDetails;
    }

    public abstract void setViewModel(@Nullable JourneyOptionViewModel viewModel);

    @Nullable
    public JourneyOptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPurchase(@Nullable View.OnClickListener purchase);

    @Nullable
    public View.OnClickListener getPurchase() {
        return mPurchase;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ListItemJourneyPlannerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemJourneyPlannerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemJourneyPlannerResultBinding>inflateInternal(inflater, R.layout.list_item_journey_planner_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the item view is detached and has no parent layout parameters
     * until a container adds it.
     */
    @NonNull
    public static ListItemJourneyPlannerResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemJourneyPlannerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemJourneyPlannerResultBinding>inflateInternal(inflater, R.layout.list_item_journey_planner_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_journey_planner_result; the cast assumes the
     * binding for that view is of this type.
     */
    public static ListItemJourneyPlannerResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemJourneyPlannerResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemJourneyPlannerResultBinding)bind(component, view, R.layout.list_item_journey_planner_result);
    }
}
