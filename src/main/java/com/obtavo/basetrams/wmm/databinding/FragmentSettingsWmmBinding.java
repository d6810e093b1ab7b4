/*
 * Binds the flavour's settings layout, R.layout.fragment_settings_wmm, to the flavour's SettingsViewModel: one
 * row per settings action, the section titles and icons, the signed-out card's title, icon and blurb, and the
 * version text. The two cards themselves are bound only in the concrete binding.
 */
package com.obtavo.basetrams.wmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtavo.basetrams.wmm.R;
import com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel;

/**
 * Holds every view that the settings layout exposes by id, plus the view model.
 * DataBinderMapperImpl creates FragmentSettingsWmmBindingImpl for this layout, and that class
 * supplies setViewModel and the view updates.
 */
public abstract class FragmentSettingsWmmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final TextView companyTermsAndConditions;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView informationSectionTitle;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView notSignedInBlurb;

  @NonNull
  public final AppCompatImageView notSignedInIcon;

  @NonNull
  public final TextView notSignedInTitle;

  @NonNull
  public final TextView paymentServiceTermsAndConditions;

  @NonNull
  public final TextView personalDetailsSectionTitle;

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
   * The last view model passed to setViewModel, read by the concrete binding when it rebinds; null
   * until set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Each argument lands in the final field of the same name. The views arrive in name order,
   * compared character by character, which is why appCompatImageView10 comes before
   * appCompatImageView5. A caller passing them positionally must keep that order.
   */
  protected FragmentSettingsWmmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView5, TextView companyTermsAndConditions, TextView delete, TextView editDetails, TextView feedback, TextView informationSectionTitle, TextView logout, TextView notSignedInBlurb, AppCompatImageView notSignedInIcon, TextView notSignedInTitle, TextView paymentServiceTermsAndConditions, TextView personalDetailsSectionTitle, TextView privacyPolicy, TextView serviceInformation, TextView signin, TextView versionCodeDescription, TextView zonalMapDownload) {
    // _localFieldCount sizes the base class's table of observed fields and is passed on untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView5 = appCompatImageView5;
    this.companyTermsAndConditions = companyTermsAndConditions;
    this.delete = delete;
    this.editDetails = editDetails;
    this.feedback = feedback;
    this.informationSectionTitle = informationSectionTitle;
    this.logout = logout;
    this.notSignedInBlurb = notSignedInBlurb;
    this.notSignedInIcon = notSignedInIcon;
    this.notSignedInTitle = notSignedInTitle;
    this.paymentServiceTermsAndConditions = paymentServiceTermsAndConditions;
    this.personalDetailsSectionTitle = personalDetailsSectionTitle;
    this.privacyPolicy = privacyPolicy;
    this.serviceInformation = serviceInformation;
    this.signin = signin;
    this.versionCodeDescription = versionCodeDescription;
    this.zonalMapDownload = zonalMapDownload;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsWmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings_wmm into root and returns the binding
    // for the new root. DataBinderMapperImpl maps that layout to FragmentSettingsWmmBindingImpl
    // only when the root's tag reads layout/fragment_settings_wmm_0.
    return ViewDataBinding.<FragmentSettingsWmmBinding>inflateInternal(inflater, R.layout.fragment_settings_wmm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the settings view comes back unattached and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSettingsWmmBinding>inflateInternal(inflater, R.layout.fragment_settings_wmm, null, false, component);
  }

  public static FragmentSettingsWmmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsWmmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl shows the rule for this layout id: a root with no tag or with a
    // different tag throws instead of binding.
    return (FragmentSettingsWmmBinding)bind(component, view, R.layout.fragment_settings_wmm);
  }
}
