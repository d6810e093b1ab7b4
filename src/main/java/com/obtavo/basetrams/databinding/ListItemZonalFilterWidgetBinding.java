/*
 * Declares the binding for the zonal filter list item: it keeps the station list text view and the
 * two buttons as fields, and holds the TicketZonesFilterWidgetViewModel in mViewModel for the
 * concrete binding to read. Every static inflate and bind method ends in ViewDataBinding with the
 * layout list_item_zonal_filter_widget fixed. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel;

public abstract class ListItemZonalFilterWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationsList;

  @NonNull
  public final MaterialButton stationsSelectorButton;

  @NonNull
  public final MaterialButton viewZonalMapButton;

  /**
   * Written by setViewModel and read by the concrete binding's executeBindings and click handler;
   * null until a view model is set.
   */
  @Bindable
  protected TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout and keeps them in the final fields;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ListItemZonalFilterWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stationsList, MaterialButton stationsSelectorButton, MaterialButton viewZonalMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationsList = stationsList;
    this.stationsSelectorButton = stationsSelectorButton;
    this.viewZonalMapButton = viewZonalMapButton;
  }

  public abstract void setViewModel(@Nullable TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel viewModel);

  @Nullable
  public TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemZonalFilterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemZonalFilterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemZonalFilterWidgetBinding>inflateInternal(inflater, R.layout.list_item_zonal_filter_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemZonalFilterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemZonalFilterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and its layout_* attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<ListItemZonalFilterWidgetBinding>inflateInternal(inflater, R.layout.list_item_zonal_filter_widget, null, false, component);
  }

  public static ListItemZonalFilterWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemZonalFilterWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout; the cast assumes
    // the binding registered for that layout id is of this type.
    return (ListItemZonalFilterWidgetBinding)bind(component, view, R.layout.list_item_zonal_filter_widget);
  }
}
