/*
 * Declares the binding for the ticket header row. It exposes the title text view and the toggle
 * image view from the list_item_ticket_header layout and holds a bindable
 * TicketsViewModel.Heading. The static factories either inflate that layout or attach to a view
 * that is already inflated. A subclass implements setViewModel and applies the values.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel;

public abstract class ListItemTicketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView toggle;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null before the first
   * call.
   */
  @Bindable
  protected TicketsViewModel.Heading mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ListItemTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView8, ImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView8 = textView8;
    this.toggle = toggle;
  }

  public abstract void setViewModel(@Nullable TicketsViewModel.Heading viewModel);

  @Nullable
  public TicketsViewModel.Heading getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemTicketHeaderBinding>inflateInternal(inflater, R.layout.list_item_ticket_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout's root parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ListItemTicketHeaderBinding>inflateInternal(inflater, R.layout.list_item_ticket_header, null, false, component);
  }

  public static ListItemTicketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the list_item_ticket_header layout id. The cast assumes the view came
    // from that layout.
    return (ListItemTicketHeaderBinding)bind(component, view, R.layout.list_item_ticket_header);
  }
}
