/*
 * Declares the view references and the TicketZoneViewModel variable for the ticket zone list item
 * layout. It offers static inflate and bind entry points that all resolve to
 * R.layout.list_item_ticket_zone. A subclass supplies the located views through the constructor
 * and implements setViewModel to schedule a rebind.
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
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel;

public abstract class ListItemTicketZoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialCardView ticketCategoryCard;

  /**
   * Holds the nested TicketZoneViewModel type of TicketZoneListAdapterViewModel. It is null until
   * setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TicketZoneListAdapterViewModel.TicketZoneViewModel mViewModel;

  /**
   * Takes views already located by the subclass. _localFieldCount is the count of observable
   * fields to watch and is passed straight to ViewDataBinding.
   */
  protected ListItemTicketZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, TextView textView6, MaterialCardView ticketCategoryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.textView6 = textView6;
    this.ticketCategoryCard = ticketCategoryCard;
  }

  public abstract void setViewModel(@Nullable TicketZoneListAdapterViewModel.TicketZoneViewModel viewModel);

  @Nullable
  public TicketZoneListAdapterViewModel.TicketZoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the default DataBindingComponent, so any globally set component is applied.
   */
  @NonNull
  public static ListItemTicketZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant, both calling inflateInternal with
   * list_item_ticket_zone.
   */
  @NonNull
  @Deprecated
  public static ListItemTicketZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketZoneBinding>inflateInternal(inflater, R.layout.list_item_ticket_zone, root, attachToRoot, component);
  }

  /**
   * Never attaches to a parent, so the card gets no parent layout params at inflation.
   */
  @NonNull
  public static ListItemTicketZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketZoneBinding>inflateInternal(inflater, R.layout.list_item_ticket_zone, null, false, component);
  }

  /**
   * The view should be the root of list_item_ticket_zone, and the cast assumes the found binding
   * has this type.
   */
  public static ListItemTicketZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketZoneBinding)bind(component, view, R.layout.list_item_ticket_zone);
  }
}
