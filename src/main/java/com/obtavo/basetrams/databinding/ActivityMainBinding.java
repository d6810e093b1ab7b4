/*
 * Binds the main activity's shell, R.layout.activity_main: the app bar with its toolbar, the
 * navigation host and the bottom navigation bar. The layout has no variables; the activity drives
 * the toolbar and the bars from its NavController.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.view.LogoToolbar;

/**
 * Abstract holder of the three views the layout names. ActivityMainBindingImpl looks them up and
 * passes them through the constructor, and every static factory below returns such an instance.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Its menu item ids are the four top-level destinations.
   */
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LogoToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields to track; ActivityMainBindingImpl passes 0
   * because nothing in this layout is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomNavigationView navigation, LogoToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.navigation = navigation;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_main, so the returned binding always
    // matches that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller places getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_main layout for the cast to hold.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
