/*
 * Declares the typed binding for the list_item_zonal_filter_station row: the station card, the
 * station name and two zone labels, plus a TramStopResult view model that a subclass binds into
 * them. Instances come from the static inflate overloads, which build the layout, or from bind,
 * which wraps a row that is already inflated. Callers then supply the view model through
 * setViewModel.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketzones.StationViewModels;

public abstract class ListItemZonalFilterStationBinding extends ViewDataBinding {
  /**
   * The card that forms the row; the subclass sets its background colour and click listener.
   */
  @NonNull
  public final MaterialCardView stationCard;

  @NonNull
  public final TextView stationName;

  /**
   * Each zone label is a plain TextView, unlike the included zone-label bindings in the
   * stop-search row.
   */
  @NonNull
  public final TextView zone1Label;

  @NonNull
  public final TextView zone2Label;

  /**
   * The last TramStopResult given to setViewModel; it is null before the first call or after null
   * is passed.
   */
  @Bindable
  protected StationViewModels.TramStopResult mViewModel;

  protected ListItemZonalFilterStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView stationCard, TextView stationName, TextView zone1Label, TextView zone2Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationCard = stationCard;
    this.stationName = stationName;
    this.zone1Label = zone1Label;
    this.zone2Label = zone2Label;
  }

  public abstract void setViewModel(@Nullable StationViewModels.TramStopResult viewModel);

  @Nullable
  public StationViewModels.TramStopResult getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemZonalFilterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component forward with DataBindingUtil's default component, so every
    // creation path ends in inflateInternal or bind with list_item_zonal_filter_station.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemZonalFilterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemZonalFilterStationBinding>inflateInternal(inflater, R.layout.list_item_zonal_filter_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemZonalFilterStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemZonalFilterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and no attachment, so the root's XML layout parameters are
    // dropped.
    return ViewDataBinding.<ListItemZonalFilterStationBinding>inflateInternal(inflater, R.layout.list_item_zonal_filter_station, null, false, component);
  }

  public static ListItemZonalFilterStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemZonalFilterStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemZonalFilterStationBinding)bind(component, view, R.layout.list_item_zonal_filter_station);
  }
}
