/*
 * Binds the registration screen layout, R.layout.fragment_register, to a RegisterViewModel: the section cards
 * and their titles, each text input with its TextInputLayout, the two agreement switches, the profile image with
 * its border and remove button, the progress bar and the scroll view. The register button is bound only in the
 * concrete binding.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.register.register.RegisterViewModel;

/**
 * Abstract: the views come from a subclass constructor, and setViewModel has no body here.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each reference is fixed at construction and
   * the subclass has to supply every view from the layout.
   */
  @NonNull
  public final MaterialCardView accountDetailsCard;

  @NonNull
  public final TextView accountDetailsTitle;

  @NonNull
  public final MaterialCardView additionalInformationCard;

  @NonNull
  public final TextView additionalInformationTitle;

  /**
   * These are framework android.widget.Switch views, so code reading or setting their checked
   * state works with that class.
   */
  @NonNull
  public final Switch agreeToCommunicationsSwitch;

  @NonNull
  public final TextView agreeToCommunicationsTitle;

  @NonNull
  public final Switch agreeToTermsAndConditionsSwitch;

  @NonNull
  public final TextView agreeToTermsAndConditionsTitle;

  /**
   * Each TextInputEditText is paired with the TextInputLayout declared after it, for example
   * confirmPassword with confirmPasswordTil. TextInputLayout.setError on the layout, not the edit
   * text, shows a message below the field.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTil;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final MaterialCardView personalDetailsCard;

  @NonNull
  public final TextView personalDetailsTitle;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final TextInputLayout postcodeTil;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageBorder;

  @NonNull
  public final TextView profileImageDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView registrationCard;

  @NonNull
  public final MaterialButton removeImageButton;

  @NonNull
  public final MaterialCardView requiredHintCard;

  @NonNull
  public final ScrollView scrollingView;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Parameters follow the field order above, so a subclass must pass views in exactly this order.
   * Swapping two views of the same type, such as two TextViews or two Switches, still compiles but
   * binds the wrong view.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView accountDetailsCard, TextView accountDetailsTitle, MaterialCardView additionalInformationCard, TextView additionalInformationTitle, Switch agreeToCommunicationsSwitch, TextView agreeToCommunicationsTitle, Switch agreeToTermsAndConditionsSwitch, TextView agreeToTermsAndConditionsTitle, TextInputEditText confirmPassword, TextInputLayout confirmPasswordTil, TextInputEditText dateOfBirth, TextInputLayout dateOfBirthTil, TextInputEditText email, TextInputLayout emailTil, TextInputEditText firstName, TextInputLayout firstNameTil, TextInputEditText lastName, TextInputLayout lastNameTil, TextInputEditText password, TextInputLayout passwordTil, MaterialCardView personalDetailsCard, TextView personalDetailsTitle, TextInputEditText postcode, TextInputLayout postcodeTil, ImageView profileImage, RelativeLayout profileImageBorder, TextView profileImageDescription, ProgressBar progressBar, MaterialCardView registrationCard, MaterialButton removeImageButton, MaterialCardView requiredHintCard, ScrollView scrollingView) {
    // _localFieldCount sets how many local field ids the subclass may register for observation.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsCard = accountDetailsCard;
    this.accountDetailsTitle = accountDetailsTitle;
    this.additionalInformationCard = additionalInformationCard;
    this.additionalInformationTitle = additionalInformationTitle;
    this.agreeToCommunicationsSwitch = agreeToCommunicationsSwitch;
    this.agreeToCommunicationsTitle = agreeToCommunicationsTitle;
    this.agreeToTermsAndConditionsSwitch = agreeToTermsAndConditionsSwitch;
    this.agreeToTermsAndConditionsTitle = agreeToTermsAndConditionsTitle;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTil = confirmPasswordTil;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthTil = dateOfBirthTil;
    this.email = email;
    this.emailTil = emailTil;
    this.firstName = firstName;
    this.firstNameTil = firstNameTil;
    this.lastName = lastName;
    this.lastNameTil = lastNameTil;
    this.password = password;
    this.passwordTil = passwordTil;
    this.personalDetailsCard = personalDetailsCard;
    this.personalDetailsTitle = personalDetailsTitle;
    this.postcode = postcode;
    this.postcodeTil = postcodeTil;
    this.profileImage = profileImage;
    this.profileImageBorder = profileImageBorder;
    this.profileImageDescription = profileImageDescription;
    this.progressBar = progressBar;
    this.registrationCard = registrationCard;
    this.removeImageButton = removeImageButton;
    this.requiredHintCard = requiredHintCard;
    this.scrollingView = scrollingView;
  }

  /**
   * Abstract so the concrete binding decides which dirty flags to mark and when to rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns null when no default component has been set.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_register layout through DataBindingUtil, which creates
    // the concrete binding for it.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_register instead of inflating a new one.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding produced for this layout id is not a FragmentRegisterBinding.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
