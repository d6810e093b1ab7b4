/*
 * Binds the location picker, R.layout.activity_stop_search: the toolbar, the search box (two-way with
 * the view model's query), the my-location button, the loading and empty states and the results list.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.StopSearchViewModel;

/**
 * Abstract base that holds the layout's views and the bound StopSearchViewModel;
 * ActivityStopSearchBindingImpl finds the views and writes the model's values into them.
 */
public abstract class ActivityStopSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout myLocationButton;

  @NonNull
  public final ImageView myLocationIcon;

  @NonNull
  public final TextView myLocationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  /**
   * The toolbar is an included layout, so this field is that layout's own binding rather than a
   * view; reach the toolbar's views through it.
   */
  @NonNull
  public final ViewLogoToolbarStopSearchBinding toolbar;

  @Bindable
  protected StopSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; ActivityStopSearchBindingImpl passes 5.
   */
  protected ActivityStopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyState,
      ProgressBar loading,
      LinearLayout myLocationButton,
      ImageView myLocationIcon,
      TextView myLocationText,
      RecyclerView recyclerView,
      EditText searchBox,
      ViewLogoToolbarStopSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loading = loading;
    this.myLocationButton = myLocationButton;
    this.myLocationIcon = myLocationIcon;
    this.myLocationText = myLocationText;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; the implementation stores the model, marks it dirty and schedules a rebind
   * rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable StopSearchViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any.
   */
  @Nullable
  public StopSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static ActivityStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_stop_search.
    return ViewDataBinding.<ActivityStopSearchBinding>inflateInternal(inflater, R.layout.activity_stop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached; the caller places getRoot(), for example with setContentView.
    return ViewDataBinding.<ActivityStopSearchBinding>inflateInternal(inflater, R.layout.activity_stop_search, null, false, component);
  }

  public static ActivityStopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_stop_search layout.
   */
  @Deprecated
  public static ActivityStopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStopSearchBinding)bind(component, view, R.layout.activity_stop_search);
  }
}
