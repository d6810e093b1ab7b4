/*
 * Declares the typed binding for the list_item_quick_purchase row: the category title, the
 * description text and the card, plus a quick-purchase ticket-category view model that a concrete
 * subclass binds into them. Instances come from the static inflate overloads, which build the
 * layout, or from bind, which wraps a row that is already inflated. The view model is then
 * supplied through setViewModel and read back with getViewModel.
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
import com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoryListAdapterViewModel;

public abstract class ListItemQuickPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialCardView ticketCategoryCard;

  /**
   * Stores whatever setViewModel last received, including null; the subclass reads it during each
   * binding pass and on clicks.
   */
  @Bindable
  protected TicketCategoryListAdapterViewModel.QuickPurchaseTicketCategoryViewModel mViewModel;

  protected ListItemQuickPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, TextView textView6, MaterialCardView ticketCategoryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.textView6 = textView6;
    this.ticketCategoryCard = ticketCategoryCard;
  }

  public abstract void setViewModel(@Nullable TicketCategoryListAdapterViewModel.QuickPurchaseTicketCategoryViewModel viewModel);

  @Nullable
  public TicketCategoryListAdapterViewModel.QuickPurchaseTicketCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so every path ends
    // in inflateInternal or bind with list_item_quick_purchase.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemQuickPurchaseBinding>inflateInternal(inflater, R.layout.list_item_quick_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's XML layout parameters are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<ListItemQuickPurchaseBinding>inflateInternal(inflater, R.layout.list_item_quick_purchase, null, false, component);
  }

  public static ListItemQuickPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuickPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of list_item_quick_purchase for the library's result to cast to
    // this type.
    return (ListItemQuickPurchaseBinding)bind(component, view, R.layout.list_item_quick_purchase);
  }
}
