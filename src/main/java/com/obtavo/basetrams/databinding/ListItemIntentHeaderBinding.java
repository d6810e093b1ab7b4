/*
 * Binds an expandable section header row, R.layout.list_item_intent_header. It exposes the title
 * TextView (textView8), the toggle ImageView and a bindable IntentsViewModel.Heading. The concrete
 * subclass supplies setViewModel, and the static factories resolve through ViewDataBinding with
 * this layout id.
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
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel;

public abstract class ListItemIntentHeaderBinding extends ViewDataBinding {
  /**
   * This TextView shows the heading's formatted title, in a color that depends on the item count.
   */
  @NonNull
  public final TextView textView8;

  /**
   * This ImageView shows the expand or collapse icon, tinted according to the item count.
   */
  @NonNull
  public final ImageView toggle;

  /**
   * Only the subclass's setViewModel writes this field, and the click callback reads it.
   */
  @Bindable
  protected IntentsViewModel.Heading mViewModel;

  /**
   * Views arrive in the same order as the fields: the title first, then the toggle.
   */
  protected ListItemIntentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView8, ImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView8 = textView8;
    this.toggle = toggle;
  }

  /**
   * Accepts null. With a null heading the header shows as empty and cannot be clicked.
   */
  public abstract void setViewModel(@Nullable IntentsViewModel.Heading viewModel);

  @Nullable
  public IntentsViewModel.Heading getViewModel() {
    // Returns null until a heading has been set.
    return mViewModel;
  }

  @NonNull
  public static ListItemIntentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIntentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIntentHeaderBinding>inflateInternal(inflater, R.layout.list_item_intent_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemIntentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIntentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemIntentHeaderBinding>inflateInternal(inflater, R.layout.list_item_intent_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_intent_header layout.
   */
  public static ListItemIntentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIntentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemIntentHeaderBinding)bind(component, view, R.layout.list_item_intent_header);
  }
}
