/*
 * Binds the core settings layout, R.layout.fragment_settings, to the core SettingsViewModel: one row per
 * settings action, the signed-in and signed-out cards and the version text.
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
import com.obtavo.basetrams.core.ui.settings.SettingsViewModel;

/**
 * Exposes the ten text rows as final fields and keeps the bound view model.
 * FragmentSettingsBindingImpl supplies the views and implements setViewModel, where the click
 * wiring and the signed-in visibility are handled.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyTermsAndConditions;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView paymentServiceTermsAndConditions;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView serviceInformation;

  @NonNull
  public final TextView signin;

  @NonNull
  public final TextView versionCodeDescription;

  @NonNull
  public final TextView zonalMapDownload;

  /**
   * Set through setViewModel in FragmentSettingsBindingImpl and returned by getViewModel. It may
   * be null; under that subclass, clicks then do nothing and the signed-out card shows.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * FragmentSettingsBindingImpl passes 1 as _localFieldCount, for the observed signedIn LiveData.
   * The views come in alphabetical parameter order, and each must match the subclass's slot cast.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyTermsAndConditions, TextView editDetails, TextView feedback, TextView logout, TextView paymentServiceTermsAndConditions, TextView privacyPolicy, TextView serviceInformation, TextView signin, TextView versionCodeDescription, TextView zonalMapDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTermsAndConditions = companyTermsAndConditions;
    this.editDetails = editDetails;
    this.feedback = feedback;
    this.logout = logout;
    this.paymentServiceTermsAndConditions = paymentServiceTermsAndConditions;
    this.privacyPolicy = privacyPolicy;
    this.serviceInformation = serviceInformation;
    this.signin = signin;
    this.versionCodeDescription = versionCodeDescription;
    this.zonalMapDownload = zonalMapDownload;
  }

  /**
   * In FragmentSettingsBindingImpl this stores the model, marks it dirty and requests a rebind, so
   * the new model's signedIn state reaches the cards on the next pass.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate. With attachToRoot false, root only lends layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant: inflateInternal inflates R.layout.fragment_settings and returns
   * its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_settings, looked up by that layout id.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
