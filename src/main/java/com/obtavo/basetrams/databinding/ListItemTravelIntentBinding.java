/*
 * Declares five typed views and the TravelIntentViewModel variable for the travel intent list
 * item. It provides static inflate and bind entry points bound to
 * R.layout.list_item_travel_intent. The subclass locates the views, passes them to the constructor
 * in the order shown, and implements setViewModel to schedule a rebind.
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
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel.TravelIntentViewModel;

public abstract class ListItemTravelIntentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alightingStop;

  @NonNull
  public final TextView boardingStop;

  @NonNull
  public final MaterialCardView ticketPurchasedCard;

  @NonNull
  public final TextView validPeriod;

  @NonNull
  public final TextView variant;

  /**
   * Holds the TravelIntentViewModel nested in IntentsViewModel. It is null until setViewModel
   * runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TravelIntentViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, in the parameter order shown.
   * _localFieldCount, the number of observable fields to watch, goes straight to ViewDataBinding.
   */
  protected ListItemTravelIntentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alightingStop, TextView boardingStop, MaterialCardView ticketPurchasedCard,
      TextView validPeriod, TextView variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alightingStop = alightingStop;
    this.boardingStop = boardingStop;
    this.ticketPurchasedCard = ticketPurchasedCard;
    this.validPeriod = validPeriod;
    this.variant = variant;
  }

  public abstract void setViewModel(@Nullable TravelIntentViewModel viewModel);

  @Nullable
  public TravelIntentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent, so a globally set component applies.
   */
  @NonNull
  public static ListItemTravelIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the parentless variant, both calling inflateInternal
   * with list_item_travel_intent.
   */
  @NonNull
  @Deprecated
  public static ListItemTravelIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTravelIntentBinding>inflateInternal(inflater, R.layout.list_item_travel_intent, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the card receives no parent layout params.
   */
  @NonNull
  public static ListItemTravelIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTravelIntentBinding>inflateInternal(inflater, R.layout.list_item_travel_intent, null, false, component);
  }

  /**
   * The view is expected to be the root of list_item_travel_intent, and the cast assumes the
   * binding found for it is this type.
   */
  public static ListItemTravelIntentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTravelIntentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTravelIntentBinding)bind(component, view, R.layout.list_item_travel_intent);
  }
}
