/*
 * Declares the binding for R.layout.fragment_ticket_categories: typed references to a progress
 * bar, a list and its swipe-to-refresh container, plus a bindable TicketCategoriesViewModel. The
 * static inflate and bind methods pass that layout id to ViewDataBinding. A concrete subclass
 * implements setViewModel, and getViewModel returns whatever model is stored in mViewModel.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.ticketcategories.TicketCategoriesViewModel;

public abstract class FragmentTicketCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar qrProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Read back by getViewModel; null until a model is set.
   */
  @Bindable
  protected TicketCategoriesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive as
   * progress bar, list, then swipe container, and must be passed in that order.
   */
  protected FragmentTicketCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar qrProgressBar, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrProgressBar = qrProgressBar;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  /**
   * Abstract; its body, together with any rebind it triggers, lives in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable TicketCategoriesViewModel viewModel);

  @Nullable
  public TicketCategoriesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate. With attachToRoot false, the caller adds the root, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTicketCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCategoriesBinding>inflateInternal(inflater, R.layout.fragment_ticket_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCategoriesBinding>inflateInternal(inflater, R.layout.fragment_ticket_categories, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ticket_categories, looked up by that layout id.
   */
  public static FragmentTicketCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketCategoriesBinding)bind(component, view, R.layout.fragment_ticket_categories);
  }
}
