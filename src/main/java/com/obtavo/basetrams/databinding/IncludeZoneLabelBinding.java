/*
 * Binds the include_zone_label layout, which has no named child views and one bindable String,
 * title. Inflate and bind factories follow the same pattern as the other bindings and resolve
 * through ViewDataBinding with this layout id. The concrete subclass supplies setTitle.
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

import com.obtavo.basetrams.R;

public abstract class IncludeZoneLabelBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * No view fields are passed, because the layout exposes nothing but its root.
   */
  protected IncludeZoneLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null title is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null before setTitle has been called.
    return mTitle;
  }

  @NonNull
  public static IncludeZoneLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeZoneLabelBinding>inflateInternal(inflater, R.layout.include_zone_label, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeZoneLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeZoneLabelBinding>inflateInternal(inflater, R.layout.include_zone_label, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_zone_label layout.
   */
  public static IncludeZoneLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeZoneLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeZoneLabelBinding)bind(component, view, R.layout.include_zone_label);
  }
}
