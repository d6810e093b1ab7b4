/*
 * Exposes the four buttons of the travel wizard layout as public handles, plus static ways to
 * inflate that layout or attach to an existing view of it. No view model is held, so callers work
 * with the buttons directly. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to the data binding
 * library and return the subclass it builds.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obtavo.basetrams.R;

public abstract class FragmentTravelWizardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton adhocTravelWizardButton;

  @NonNull
  public final MaterialButton intentManagementButton;

  @NonNull
  public final MaterialButton regularTravelWizardButton;

  @NonNull
  public final MaterialButton travelVisualisationButton;

  protected FragmentTravelWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton adhocTravelWizardButton, MaterialButton intentManagementButton,
      MaterialButton regularTravelWizardButton, MaterialButton travelVisualisationButton) {
    // The subclass supplies the buttons from its lookup array in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adhocTravelWizardButton = adhocTravelWizardButton;
    this.intentManagementButton = intentManagementButton;
    this.regularTravelWizardButton = regularTravelWizardButton;
    this.travelVisualisationButton = travelVisualisationButton;
  }

  @NonNull
  public static FragmentTravelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentTravelWizardBinding>inflateInternal(inflater, R.layout.fragment_travel_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view hierarchy already inflated from fragment_travel_wizard; the library's result
    // is cast to this type.
    return (FragmentTravelWizardBinding)bind(component, view, R.layout.fragment_travel_wizard);
  }
}
