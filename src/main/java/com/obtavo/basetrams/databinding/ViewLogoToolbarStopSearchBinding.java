/*
 * Binds the stop search toolbar, R.layout.view_logo_toolbar_stop_search: a Toolbar whose title text view
 * shows the bindable title. LocationPickerActivity sets the title and makes the Toolbar its action bar.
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

/**
 * Keeps the title text view and the current title; the concrete binding supplies setTitle and the
 * view updates.
 */
public abstract class ViewLogoToolbarStopSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last value given to setTitle, null before the first call; getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  /**
   * The title view arrives already found in the inflated layout; _localFieldCount is passed
   * straight on to ViewDataBinding.
   */
  protected ViewLogoToolbarStopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * ViewLogoToolbarStopSearchBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewLogoToolbarStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLogoToolbarStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLogoToolbarStopSearchBinding>inflateInternal(inflater, R.layout.view_logo_toolbar_stop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLogoToolbarStopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLogoToolbarStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the toolbar comes back unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ViewLogoToolbarStopSearchBinding>inflateInternal(inflater, R.layout.view_logo_toolbar_stop_search, null, false, component);
  }

  public static ViewLogoToolbarStopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLogoToolbarStopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from view_logo_toolbar_stop_search; the
    // cast assumes that layout id maps to this type.
    return (ViewLogoToolbarStopSearchBinding)bind(component, view, R.layout.view_logo_toolbar_stop_search);
  }
}
