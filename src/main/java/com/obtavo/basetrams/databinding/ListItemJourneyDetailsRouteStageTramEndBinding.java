/*
 * Holds typed references to the views of the final tram stage list item and the FinalJourneyStep
 * it displays, along with static factories that inflate or bind that layout. Each factory hands
 * R.layout.list_item_journey_details_route_stage_tram_end to the ViewDataBinding machinery, which
 * produces the concrete subclass. A caller then supplies a step through setObj, and the subclass
 * writes its text into the views.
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
import com.obtavo.basetrams.core.ui.journeyplanner.routedetails.FinalJourneyStep;

public abstract class ListItemJourneyDetailsRouteStageTramEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @NonNull
  public final View stationDot;

  @NonNull
  public final ImageView topShortTramIcon;

  @NonNull
  public final ConstraintLayout tramDetailsWrapper;

  /**
   * Holds whatever step setObj last received. getObj hands it back as is, so the value is null
   * before any step is set.
   */
  @Bindable
  protected FinalJourneyStep mObj;

  /**
   * The subclass resolves every view before calling this constructor. _localFieldCount is the
   * number of observable slots the superclass tracks.
   */
  protected ListItemJourneyDetailsRouteStageTramEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView from, View stationDot, ImageView topShortTramIcon,
      ConstraintLayout tramDetailsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.stationDot = stationDot;
    this.topShortTramIcon = topShortTramIcon;
    this.tramDetailsWrapper = tramDetailsWrapper;
  }

  /**
   * The concrete subclass supplies this. It stores the step in mObj and asks for a rebind.
   */
  public abstract void setObj(@Nullable FinalJourneyStep obj);

  @Nullable
  public FinalJourneyStep getObj() {
    return mObj;
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageTramEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and then follows the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null when no
    // parent is wanted.
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageTramEndBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_tram_end, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJourneyDetailsRouteStageTramEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned view
    // itself.
    return ViewDataBinding.<ListItemJourneyDetailsRouteStageTramEndBinding>inflateInternal(inflater, R.layout.list_item_journey_details_route_stage_tram_end, null, false, component);
  }

  public static ListItemJourneyDetailsRouteStageTramEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJourneyDetailsRouteStageTramEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Retrieves the binding for a view that was already inflated from this layout id, rather than
    // inflating anew.
    return (ListItemJourneyDetailsRouteStageTramEndBinding)bind(component, view, R.layout.list_item_journey_details_route_stage_tram_end);
  }
}
