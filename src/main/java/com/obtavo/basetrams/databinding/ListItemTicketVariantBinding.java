/*
 * Declares the typed view references and the TicketVariantViewModel variable for the ticket
 * variant list item. It also gives static inflate and bind entry points, all tied to
 * R.layout.list_item_ticket_variant. A concrete subclass locates the views, hands them to the
 * constructor, and implements setViewModel to schedule a rebind.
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
import com.obtavo.basetrams.core.ui.ticketvariants.TicketVariantViewModel;

public abstract class ListItemTicketVariantBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryPrice;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialCardView ticketCategoryCard;

  /**
   * Stays null until setViewModel runs in the subclass; getViewModel returns it as stored.
   */
  @Bindable
  protected TicketVariantViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields to watch, and it goes straight to ViewDataBinding.
   */
  protected ListItemTicketVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryPrice, TextView categoryTitle, TextView textView6,
      MaterialCardView ticketCategoryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryPrice = categoryPrice;
    this.categoryTitle = categoryTitle;
    this.textView6 = textView6;
    this.ticketCategoryCard = ticketCategoryCard;
  }

  public abstract void setViewModel(@Nullable TicketVariantViewModel viewModel);

  @Nullable
  public TicketVariantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, so a component set globally through DataBindingUtil
   * applies here.
   */
  @NonNull
  public static ListItemTicketVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, both calling
   * inflateInternal with the same layout resource.
   */
  @NonNull
  @Deprecated
  public static ListItemTicketVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketVariantBinding>inflateInternal(inflater, R.layout.list_item_ticket_variant, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and without attaching, so no layout params from a parent are
   * applied to the card.
   */
  @NonNull
  public static ListItemTicketVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketVariantBinding>inflateInternal(inflater, R.layout.list_item_ticket_variant, null, false, component);
  }

  /**
   * The view is expected to be the root of list_item_ticket_variant, and the cast assumes the
   * binding found for it is of this type.
   */
  public static ListItemTicketVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketVariantBinding)bind(component, view, R.layout.list_item_ticket_variant);
  }
}
