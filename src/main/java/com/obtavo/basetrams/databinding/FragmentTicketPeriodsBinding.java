/*
 * Declares the typed view handles and the view model slot for the ticket periods layout, plus
 * static entry points that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads hand the layout id to the data binding library,
 * which builds the concrete subclass that is returned.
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
import com.obtavo.basetrams.core.ui.ticketperiods.TicketPeriodsViewModel;

public abstract class FragmentTicketPeriodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Set only through the abstract setViewModel; getViewModel hands it back as is and returns null
   * until a view model is set.
   */
  @Bindable
  protected TicketPeriodsViewModel mViewModel;

  protected FragmentTicketPeriodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable TicketPeriodsViewModel viewModel);

  @Nullable
  public TicketPeriodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentTicketPeriodsBinding>inflateInternal(inflater, R.layout.fragment_ticket_periods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentTicketPeriodsBinding>inflateInternal(inflater, R.layout.fragment_ticket_periods, null, false, component);
  }

  public static FragmentTicketPeriodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketPeriodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view hierarchy already inflated from
    // fragment_ticket_periods, cast to this type.
    return (FragmentTicketPeriodsBinding)bind(component, view, R.layout.fragment_ticket_periods);
  }
}
