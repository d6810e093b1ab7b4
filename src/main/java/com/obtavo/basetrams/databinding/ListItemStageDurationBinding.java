/*
 * Binds one duration chip of a journey result, R.layout.list_item_stage_duration: a walk or tram icon
 * and the duration text of a SegmentDuration.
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
import com.obtavo.basetrams.core.ui.journeyplanner.results.SegmentDuration;

public abstract class ListItemStageDurationBinding extends ViewDataBinding {
  /**
   * The text view that the subclass fills with the segment's duration on each binding pass.
   */
  @NonNull
  public final TextView stageDuration;

  /**
   * The icon whose drawable the subclass chooses from the segment's tram flag.
   */
  @NonNull
  public final ImageView stageIcon;

  /**
   * The last value given to setViewModel, possibly null; getViewModel hands it back unchanged.
   */
  @Bindable
  protected SegmentDuration mViewModel;

  /**
   * Receives the two bound views from the subclass, which casts them out of the array that
   * mapBindings fills.
   */
  protected ListItemStageDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stageDuration,
      ImageView stageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageDuration = stageDuration;
    this.stageIcon = stageIcon;
  }

  public abstract void setViewModel(@Nullable SegmentDuration viewModel);

  @Nullable
  public SegmentDuration getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemStageDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStageDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStageDurationBinding>inflateInternal(inflater, R.layout.list_item_stage_duration, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStageDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStageDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates list_item_stage_duration with no parent and no attachment, so the caller must add
    // the returned root to a container.
    return ViewDataBinding.<ListItemStageDurationBinding>inflateInternal(inflater, R.layout.list_item_stage_duration, null, false, component);
  }

  public static ListItemStageDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStageDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_stage_duration; the cast narrows the library's
    // result to this type.
    return (ListItemStageDurationBinding)bind(component, view, R.layout.list_item_stage_duration);
  }
}
