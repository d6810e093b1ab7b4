/*
 * Binds the register-details update screen layout, R.layout.fragment_update_register_details, to a
 * Java object. It keeps one final reference to each named view in that layout: the section cards
 * and their titles, each text input with its TextInputLayout wrapper, the communications switch,
 * the billing and remove-image buttons, the profile image, the progress bar and the scroll view.
 * It also keeps a bindable UpdateRegisterDetailsViewModel. Every static inflate and bind factory
 * passes this layout id to ViewDataBinding, which returns the concrete binding for the layout.
 * That binding supplies setViewModel, so callers get an instance from a factory and then hand it
 * the view model.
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
import com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel;

public abstract class FragmentUpdateRegisterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView accountDetailsCard;

  @NonNull
  public final TextView accountDetailsTitle;

  @NonNull
  public final MaterialCardView additionalInformationCard;

  @NonNull
  public final TextView additionalInformationTitle;

  @NonNull
  public final Switch agreeToCommunicationsSwitch;

  @NonNull
  public final TextView agreeToCommunicationsTitle;

  @NonNull
  public final MaterialCardView billingInfo;

  @NonNull
  public final MaterialButton billingInfoButton;

  @NonNull
  public final TextView billingInfoTitle;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTil;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthTil;

  /**
   * Despite the Til suffix it shares with the input wrappers, this field is typed as a plain
   * TextView, so TextInputLayout calls such as setError or setHint cannot be made on it.
   */
  @NonNull
  public final TextView emailTil;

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
  protected UpdateRegisterDetailsViewModel mViewModel;

  /**
   * The view arguments come in the same alphabetical order as the fields, and a subclass must pass
   * them in exactly that order. Swapping two arguments of the same type, for example two
   * MaterialCardViews, compiles but wires the wrong view to the field. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentUpdateRegisterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView accountDetailsCard, TextView accountDetailsTitle,
      MaterialCardView additionalInformationCard, TextView additionalInformationTitle,
      Switch agreeToCommunicationsSwitch, TextView agreeToCommunicationsTitle,
      MaterialCardView billingInfo, MaterialButton billingInfoButton, TextView billingInfoTitle,
      TextInputEditText confirmPassword, TextInputLayout confirmPasswordTil,
      TextInputEditText dateOfBirth, TextInputLayout dateOfBirthTil, TextView emailTil,
      TextInputEditText firstName, TextInputLayout firstNameTil, TextInputEditText lastName,
      TextInputLayout lastNameTil, TextInputEditText password, TextInputLayout passwordTil,
      MaterialCardView personalDetailsCard, TextView personalDetailsTitle,
      TextInputEditText postcode, TextInputLayout postcodeTil, ImageView profileImage,
      RelativeLayout profileImageBorder, TextView profileImageDescription,
      ProgressBar progressBar, MaterialCardView registrationCard, MaterialButton removeImageButton,
      MaterialCardView requiredHintCard, ScrollView scrollingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsCard = accountDetailsCard;
    this.accountDetailsTitle = accountDetailsTitle;
    this.additionalInformationCard = additionalInformationCard;
    this.additionalInformationTitle = additionalInformationTitle;
    this.agreeToCommunicationsSwitch = agreeToCommunicationsSwitch;
    this.agreeToCommunicationsTitle = agreeToCommunicationsTitle;
    this.billingInfo = billingInfo;
    this.billingInfoButton = billingInfoButton;
    this.billingInfoTitle = billingInfoTitle;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTil = confirmPasswordTil;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthTil = dateOfBirthTil;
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
   * The concrete subclass stores the model here and schedules a rebind. A null argument is allowed
   * and clears the model.
   */
  public abstract void setViewModel(@Nullable UpdateRegisterDetailsViewModel viewModel);

  @Nullable
  public UpdateRegisterDetailsViewModel getViewModel() {
    // Returns null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdateRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters that need a
    // component come from the one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.inflate: with attachToRoot true
    // the new hierarchy is added to root, and with it false root is used only to build layout
    // params.
    return ViewDataBinding.<FragmentUpdateRegisterDetailsBinding>inflateInternal(inflater, R.layout.fragment_update_register_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the overload below passes a null root and attachToRoot false,
    // and the layout's root params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateRegisterDetailsBinding>inflateInternal(inflater, R.layout.fragment_update_register_details, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from fragment_update_register_details.
   * The default component is used, as in the inflate overloads.
   */
  public static FragmentUpdateRegisterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateRegisterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUpdateRegisterDetailsBinding)bind(component, view, R.layout.fragment_update_register_details);
  }
}
