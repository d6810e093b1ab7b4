/*
 * Holds typed references to the views of the tram route-stage list item layout and the
 * TramJourneyStep shown in it, and offers static factories that inflate or bind that layout. Every
 * factory ends in the ViewDataBinding machinery with
 * R.layout.list_item_journey_details_route_stage_tram, which returns the concrete subclass.
 * Callers then pass a step to setObj, and the subclass copies its text into the views.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.routedetails.TramJourneyStep;

public abstract class ListItemJourneyDetailsRouteStageTramBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @NonNull
  public final View stationDot;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final ImageView topShortTramIcon;

  /**
   * The last step passed to setObj. getObj returns it unchanged, so it stays null until a step is
   * set.
   */
  @Bindable
  protected TramJourneyStep mObj;

  /**
   * The subclass locates the views before calling this constructor. _localFieldCount tells the
   * superclass how many observable slots it must track.
   */
  protected ListItemJourneyDetailsRouteStageTramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView from, View stationDot, TextView textview7,
      ImageView topShortTramIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.stationDot = stationDot;
    this.textview7 = textview7;
    this.topShortTramIcon = topShortTramIcon;
  }

  /**
   * The subclass implements this. It records the value in mObj and schedules a rebind.
   */
  public abstract void setObj(@Nullable TramJourneyStep obj);

  @Nullable
  public TramJourneyStep getObj() {
    return mObj;
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageTramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, then takes the same path as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageTramBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_tram, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageTramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is not added to any
    // view group.
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageTramBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_tram, null, false, component);
  }

  public static ListItemJourneyDetailsRouteStageTramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id instead of inflating a new one.
    return (ListItemJourneyDetailsRouteStageTramBinding)bind(component, view, R.layout.list_item_journey_details_route_stage_tram);
  }
}
