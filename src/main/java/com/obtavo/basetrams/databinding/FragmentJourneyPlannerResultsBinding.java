/*
 * Binds the journey results screen, R.layout.fragment_journey_planner_results: the route map, the
 * results list, the progress bar and the load-more button, which asks the view model for later trams.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.journeyplanner.results.JourneyPlannerResultsViewModel;

/**
 * Holds the results screen's views as final fields, each set once in the constructor. The subclass
 * supplies setViewModel, and the static methods inflate or bind the layout resource to get an
 * instance.
 */
public abstract class FragmentJourneyPlannerResultsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loadMoreButton;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass fills this from slot 0, the layout's root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * No listener is attached to this button by the binding, so code outside must wire it.
   */
  @NonNull
  public final ImageButton shrinkMap;

  /**
   * Written by the subclass's setViewModel and read at click time by the load-more handler.
   */
  @Bindable
  protected JourneyPlannerResultsViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no LiveData.
   */
  protected FragmentJourneyPlannerResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loadMoreButton,
      MapView map,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      ScrollView scrollView,
      ImageButton shrinkMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreButton = loadMoreButton;
    this.map = map;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shrinkMap = shrinkMap;
  }

  /**
   * Implementations store the model and request a rebind. A null model is accepted, and clicks
   * then do nothing.
   */
  public abstract void setViewModel(@Nullable JourneyPlannerResultsViewModel viewModel);

  @Nullable
  public JourneyPlannerResultsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentJourneyPlannerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the one-argument variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentJourneyPlannerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyPlannerResultsBinding>inflateInternal(inflater, R.layout.fragment_journey_planner_results, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentJourneyPlannerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyPlannerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyPlannerResultsBinding>inflateInternal(inflater, R.layout.fragment_journey_planner_results, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_journey_planner_results layout.
   */
  public static FragmentJourneyPlannerResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyPlannerResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the layout id must match the view.
    return (FragmentJourneyPlannerResultsBinding)bind(component, view, R.layout.fragment_journey_planner_results);
  }
}
