/*
 * Binds one tram-stop row of the stop search, R.layout.list_item_station_location: the stop name and
 * up to two zone labels, each an included include_zone_label binding.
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

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels;

public abstract class ListItemStationLocationBinding extends ViewDataBinding {
  /**
   * The first included zone-label layout, held as its own IncludeZoneLabelBinding rather than as a
   * plain view.
   */
  @NonNull
  public final IncludeZoneLabelBinding includeZone1;

  /**
   * The second included zone label, of the same binding type as includeZone1.
   */
  @NonNull
  public final IncludeZoneLabelBinding includeZone2;

  /**
   * The row's own text view, separate from the two included label layouts.
   */
  @NonNull
  public final TextView textView;

  /**
   * The view model for the whole row; getViewModel returns the last value passed to setViewModel,
   * which may be null.
   */
  @Bindable
  protected StopSearchViewModels mViewModel;

  /**
   * The included bindings arrive as built objects, so this constructor only stores them alongside
   * the text view.
   */
  protected ListItemStationLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeZoneLabelBinding includeZone1,
      IncludeZoneLabelBinding includeZone2,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeZone1 = includeZone1;
    this.includeZone2 = includeZone2;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable StopSearchViewModels viewModel);

  @Nullable
  public StopSearchViewModels getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemStationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the parent, so the root's XML layout parameters can be
    // resolved against that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStationLocationBinding>inflateInternal(inflater, R.layout.list_item_station_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached and its XML layout parameters
    // are not applied.
    return ViewDataBinding.<ListItemStationLocationBinding>inflateInternal(inflater, R.layout.list_item_station_location, null, false, component);
  }

  public static ListItemStationLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStationLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from list_item_station_location for the cast to this type to succeed.
    return (ListItemStationLocationBinding)bind(component, view, R.layout.list_item_station_location);
  }
}
