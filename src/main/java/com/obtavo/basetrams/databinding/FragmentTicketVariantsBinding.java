/*
 * Declares the binding for the ticket variants layout. It holds the RecyclerView and
 * SwipeRefreshLayout from that layout together with the bindable view model, and leaves
 * setViewModel to a subclass. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_ticket_variants. The shorter forms pass DataBindingUtil's default component.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketvariants.TicketVariantsViewModel;

public abstract class FragmentTicketVariantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @Bindable
  protected TicketVariantsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * arrive already resolved and are never reassigned.
   */
  protected FragmentTicketVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable TicketVariantsViewModel viewModel);

  @Nullable
  public TicketVariantsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated views are added to root; root may be null.
   */
  @NonNull
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketVariantsBinding>inflateInternal(inflater, R.layout.fragment_ticket_variants, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<FragmentTicketVariantsBinding>inflateInternal(inflater, R.layout.fragment_ticket_variants, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentTicketVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketVariantsBinding)bind(component, view, R.layout.fragment_ticket_variants);
  }
}
