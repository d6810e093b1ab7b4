/*
 * Binds the route details screen, R.layout.fragment_route_details_sheet: from, to and duration texts,
 * the list of steps and the purchase button. The layout has no variables; RouteDetailsFragment fills it.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.obtavo.basetrams.R;

/**
 * Keeps typed, final references to the five views the layout gives ids, so callers reach them
 * without findViewById. Being abstract, it is created through a subclass such as
 * FragmentRouteDetailsSheetBindingImpl in this package, which locates the views.
 */
public abstract class FragmentRouteDetailsSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationContent;

  @NonNull
  public final TextView fromContent;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final RecyclerView routeDetails;

  @NonNull
  public final TextView toContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * in alphabetical parameter order, so a subclass must pass each one in the matching position.
   */
  protected FragmentRouteDetailsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationContent,
      TextView fromContent,
      MaterialButton purchaseButton,
      RecyclerView routeDetails,
      TextView toContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationContent = durationContent;
    this.fromContent = fromContent;
    this.purchaseButton = purchaseButton;
    this.routeDetails = routeDetails;
    this.toContent = toContent;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRouteDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteDetailsSheetBinding>inflateInternal(inflater, R.layout.fragment_route_details_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentRouteDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteDetailsSheetBinding>inflateInternal(inflater, R.layout.fragment_route_details_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_route_details_sheet. The lookup is keyed by that
   * layout id, so the view should be that layout's root.
   */
  public static FragmentRouteDetailsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteDetailsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRouteDetailsSheetBinding)bind(component, view, R.layout.fragment_route_details_sheet);
  }
}
