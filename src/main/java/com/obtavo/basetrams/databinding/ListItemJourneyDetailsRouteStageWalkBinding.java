/*
 * Holds typed references to the views of the walking route-stage list item and the
 * WalkingJourneyStep shown in it, and offers static factories that inflate or bind that layout.
 * The factories pass R.layout.list_item_journey_details_route_stage_walk to the ViewDataBinding
 * machinery, which returns the concrete subclass. After that, setObj supplies a step, and the
 * subclass fills the text views from it.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.routedetails.WalkingJourneyStep;

public abstract class ListItemJourneyDetailsRouteStageWalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @NonNull
  public final View stationDot;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final ImageView topShortTramIcon;

  @NonNull
  public final ConstraintLayout tramDetailsWrapper;

  /**
   * Stores the step most recently given to setObj. getObj returns this same reference, null until
   * one is set.
   */
  @Bindable
  protected WalkingJourneyStep mObj;

  /**
   * The subclass resolves every view before this runs. _localFieldCount sizes the superclass's
   * table of observable slots.
   */
  protected ListItemJourneyDetailsRouteStageWalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView from, View stationDot, TextView textview7,
      ImageView topShortTramIcon, ConstraintLayout tramDetailsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.stationDot = stationDot;
    this.textview7 = textview7;
    this.topShortTramIcon = topShortTramIcon;
    this.tramDetailsWrapper = tramDetailsWrapper;
  }

  /**
   * Provided by the subclass, which saves the step in mObj and requests a rebind.
   */
  public abstract void setObj(@Nullable WalkingJourneyStep obj);

  @Nullable
  public WalkingJourneyStep getObj() {
    // Returns the stored step without reading any of its fields.
    return mObj;
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageWalkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageWalkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters to the inflated tree, and attachToRoot controls whether the
    // tree is also added to it.
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageWalkBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_walk, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageWalkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageWalkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, leaving the caller to place the returned root view.
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageWalkBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_walk, null, false, component);
  }

  public static ListItemJourneyDetailsRouteStageWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJourneyDetailsRouteStageWalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for a view inflated earlier from this layout id, without inflating a new
    // tree.
    return (ListItemJourneyDetailsRouteStageWalkBinding)bind(component, view, R.layout.list_item_journey_details_route_stage_walk);
  }
}
