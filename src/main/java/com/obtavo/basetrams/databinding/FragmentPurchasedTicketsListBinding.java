/*
 * Declares the binding for the purchased tickets list layout. It holds the RecyclerView, the
 * sign-in button, the sign-in layout and the PurchasedTicketsViewModel, and leaves setViewModel to
 * the concrete binding. The static inflate and bind methods create a binding for the
 * fragment_purchased_tickets_list layout or attach one to an existing view. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() into the deprecated ones that take an explicit
 * component.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.purchasedtickets.PurchasedTicketsViewModel;

public abstract class FragmentPurchasedTicketsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final LinearLayout signInLayout;

  /**
   * Written by the concrete setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected PurchasedTicketsViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected FragmentPurchasedTicketsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialButton signInButton,
      LinearLayout signInLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.signInButton = signInButton;
    this.signInLayout = signInLayout;
  }

  public abstract void setViewModel(@Nullable PurchasedTicketsViewModel viewModel);

  @Nullable
  public PurchasedTicketsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
   * layout params.
   */
  @NonNull
  public static FragmentPurchasedTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasedTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedTicketsListBinding>inflateInternal(inflater, R.layout.fragment_purchased_tickets_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentPurchasedTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasedTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasedTicketsListBinding>inflateInternal(inflater, R.layout.fragment_purchased_tickets_list, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPurchasedTicketsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasedTicketsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPurchasedTicketsListBinding)bind(component, view, R.layout.fragment_purchased_tickets_list);
  }
}
