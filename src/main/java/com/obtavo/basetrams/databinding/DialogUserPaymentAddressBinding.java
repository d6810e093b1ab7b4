/*
 * Binds the payment-address dialog layout, R.layout.dialog_user_payment_address, to a
 * DialogUserPaymentAddressViewModel: each address field with its TextInputLayout, the cancel and done buttons,
 * the address card, the information header and the scroll view.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel;

/**
 * Abstract holder for the dialog's views and its DialogUserPaymentAddressViewModel. Every view
 * field is final and non-null once built, so callers can read them straight after inflate or bind;
 * the model stays null until setViewModel is called.
 */
public abstract class DialogUserPaymentAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText country;

  /**
   * The TextInputLayout fields are the containers that show hints and setError messages; typed
   * text is read from the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout countryTil;

  @NonNull
  public final TextInputEditText countrycode;

  @NonNull
  public final TextInputLayout countrycodealpha2Til;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputEditText extendedAddress;

  @NonNull
  public final TextInputLayout extendedTil;

  @NonNull
  public final TextInputEditText line3;

  @NonNull
  public final TextInputLayout line3Til;

  @NonNull
  public final TextInputLayout localityTil;

  @NonNull
  public final MaterialCardView paymentAddressCard;

  @NonNull
  public final LinearLayout paymentInfLin;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextInputEditText phonenumber;

  @NonNull
  public final TextInputLayout phonenumberTil;

  @NonNull
  public final TextInputLayout postalcodeTil;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final ScrollView scrollingView;

  @NonNull
  public final TextInputLayout streetTil;

  @NonNull
  public final TextInputEditText streetaddress;

  @Bindable
  protected DialogUserPaymentAddressViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields above. Many neighbours share a type,
   * TextInputEditText or TextInputLayout, so passing two views in swapped order still compiles and
   * silently wires the wrong field.
   */
  protected DialogUserPaymentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, TextInputEditText city, TextInputEditText country, TextInputLayout countryTil, TextInputEditText countrycode, TextInputLayout countrycodealpha2Til, MaterialButton doneButton, TextInputEditText extendedAddress, TextInputLayout extendedTil, TextInputEditText line3, TextInputLayout line3Til, TextInputLayout localityTil, MaterialCardView paymentAddressCard, LinearLayout paymentInfLin, TextView paymentInfo, TextInputEditText phonenumber, TextInputLayout phonenumberTil, TextInputLayout postalcodeTil, TextInputEditText postcode, ScrollView scrollingView, TextInputLayout streetTil, TextInputEditText streetaddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.city = city;
    this.country = country;
    this.countryTil = countryTil;
    this.countrycode = countrycode;
    this.countrycodealpha2Til = countrycodealpha2Til;
    this.doneButton = doneButton;
    this.extendedAddress = extendedAddress;
    this.extendedTil = extendedTil;
    this.line3 = line3;
    this.line3Til = line3Til;
    this.localityTil = localityTil;
    this.paymentAddressCard = paymentAddressCard;
    this.paymentInfLin = paymentInfLin;
    this.paymentInfo = paymentInfo;
    this.phonenumber = phonenumber;
    this.phonenumberTil = phonenumberTil;
    this.postalcodeTil = postalcodeTil;
    this.postcode = postcode;
    this.scrollingView = scrollingView;
    this.streetTil = streetTil;
    this.streetaddress = streetaddress;
  }

  /**
   * Accepts null; getViewModel returns whatever was passed last.
   */
  public abstract void setViewModel(@Nullable DialogUserPaymentAddressViewModel viewModel);

  @Nullable
  public DialogUserPaymentAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static DialogUserPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.dialog_user_payment_address.
    return ViewDataBinding.<DialogUserPaymentAddressBinding>inflateInternal(inflater, R.layout.dialog_user_payment_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to apply to; the caller
    // places getRoot(), for example as a dialog's content view.
    return ViewDataBinding.<DialogUserPaymentAddressBinding>inflateInternal(inflater, R.layout.dialog_user_payment_address, null, false, component);
  }

  public static DialogUserPaymentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated dialog_user_payment_address layout.
   */
  @Deprecated
  public static DialogUserPaymentAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUserPaymentAddressBinding)bind(component, view, R.layout.dialog_user_payment_address);
  }
}
