/*
 * Declares the binding type for the intents management layout. It holds three view fields, a
 * bindable IntentsManagementViewModel, and static factories that either inflate the layout or bind
 * an existing view. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, and a subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.travelwizard.IntentsManagementViewModel;

public abstract class FragmentIntentsManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialCardView noIntentsCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel returns whatever was
   * last stored, or null.
   */
  @Bindable
  protected IntentsManagementViewModel mViewModel;

  protected FragmentIntentsManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, MaterialCardView noIntentsCard,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.noIntentsCard = noIntentsCard;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable IntentsManagementViewModel viewModel);

  @Nullable
  public IntentsManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntentsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntentsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntentsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_intents_management into root. It attaches the result only
    // when attachToRoot is true, then returns the binding for the inflated views.
    return ViewDataBinding.<FragmentIntentsManagementBinding>inflateInternal(inflater, R.layout.fragment_intents_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntentsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentIntentsManagementBinding>inflateInternal(inflater, R.layout.fragment_intents_management, null, false, component);
  }

  @NonNull
  public static FragmentIntentsManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntentsManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist under view against fragment_intents_management instead of
    // inflating new ones.
    return (FragmentIntentsManagementBinding)bind(component, view, R.layout.fragment_intents_management);
  }
}
