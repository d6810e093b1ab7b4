/*
 * Holds the station-picker layout's results list, toolbar and view-results button together with a
 * StationPickerViewModel. ActivityZonalFilterStationSelectBindingImpl fills the view fields and
 * ties the button's enabled state and clicks to the model. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_zonal_filter_station_select; the caller then
 * supplies the model with setViewModel.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketzones.StationPickerViewModel;

public abstract class ActivityZonalFilterStationSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityZonalFilterStationSelectBindingImpl drives this button's enabled state and clicks from
   * the model; it writes nothing to the toolbar or the list.
   */
  @NonNull
  public final MaterialButton viewResultsButton;

  /**
   * Null until setViewModel is called; getViewModel returns the last value set.
   */
  @Bindable
  protected StationPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; ActivityZonalFilterStationSelectBindingImpl
   * passes 1.
   */
  protected ActivityZonalFilterStationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, MaterialButton viewResultsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewResultsButton = viewResultsButton;
  }

  public abstract void setViewModel(@Nullable StationPickerViewModel viewModel);

  @Nullable
  public StationPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZonalFilterStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZonalFilterStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZonalFilterStationSelectBinding>inflateInternal(inflater, R.layout.activity_zonal_filter_station_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZonalFilterStationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZonalFilterStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityZonalFilterStationSelectBinding>inflateInternal(inflater, R.layout.activity_zonal_filter_station_select, null, false, component);
  }

  public static ActivityZonalFilterStationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_zonal_filter_station_select layout.
   */
  @Deprecated
  public static ActivityZonalFilterStationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZonalFilterStationSelectBinding)bind(component, view, R.layout.activity_zonal_filter_station_select);
  }
}
