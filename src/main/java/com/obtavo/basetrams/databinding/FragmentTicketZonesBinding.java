/*
 * Gives typed handles to the recycler view and swipe layout of the ticket zones layout, keeps the
 * bound TicketZonesViewModel, and provides static factories. Those factories inflate that layout
 * or attach to an existing view of it. The factories that take no component use DataBindingUtil's
 * default one and forward to the deprecated variants, which pass the layout id to the data binding
 * library and return the concrete subclass it builds.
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
import com.obtavo.basetrams.core.ui.ticketzones.TicketZonesViewModel;

public abstract class FragmentTicketZonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Changed only through the abstract setViewModel; getViewModel returns it unchanged and gives
   * null before any view model is set.
   */
  @Bindable
  protected TicketZonesViewModel mViewModel;

  protected FragmentTicketZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable TicketZonesViewModel viewModel);

  @Nullable
  public TicketZonesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTicketZonesBinding>inflateInternal(inflater, R.layout.fragment_ticket_zones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentTicketZonesBinding>inflateInternal(inflater, R.layout.fragment_ticket_zones, null, false, component);
  }

  public static FragmentTicketZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view hierarchy already inflated from fragment_ticket_zones and casts the
    // library's result to this type.
    return (FragmentTicketZonesBinding)bind(component, view, R.layout.fragment_ticket_zones);
  }
}
