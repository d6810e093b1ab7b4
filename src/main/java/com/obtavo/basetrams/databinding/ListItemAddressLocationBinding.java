/*
 * Binds one row layout of a stop or location search list, R.layout.list_item_address_location. It
 * exposes the row's TextView and a bindable StopSearchViewModels item. The concrete subclass
 * supplies setViewModel, and the static factories resolve through ViewDataBinding with this layout
 * id.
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

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModels;

public abstract class ListItemAddressLocationBinding extends ViewDataBinding {
  /**
   * This TextView is the one the concrete binding fills with the item's name.
   */
  @NonNull
  public final TextView textView;

  /**
   * Only the subclass's setViewModel writes this field, and setVariable reaches it through
   * BR.viewModel.
   */
  @Bindable
  protected StopSearchViewModels mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and textView must be the row's text
   * view.
   */
  protected ListItemAddressLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Accepts null, which clears the row's item.
   */
  public abstract void setViewModel(@Nullable StopSearchViewModels viewModel);

  @Nullable
  public StopSearchViewModels getViewModel() {
    // Returns null until an item has been set.
    return mViewModel;
  }

  @NonNull
  public static ListItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. For list rows, callers would normally pass
    // the parent and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddressLocationBinding>inflateInternal(inflater, R.layout.list_item_address_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddressLocationBinding>inflateInternal(inflater, R.layout.list_item_address_location, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_address_location layout.
   */
  public static ListItemAddressLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddressLocationBinding)bind(component, view, R.layout.list_item_address_location);
  }
}
