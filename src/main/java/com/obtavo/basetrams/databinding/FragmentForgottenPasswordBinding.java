/*
 * Binds the forgotten-password screen layout, R.layout.fragment_forgotten_password, to a
 * ForgottenPasswordViewModel: the e-mail field with its TextInputLayout, the send-link and register buttons
 * and the progress bar.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel;

/**
 * Abstract, with setViewModel left to a subclass, so instances are obtained through inflate or
 * bind, which hand this layout's id to ViewDataBinding.
 */
public abstract class FragmentForgottenPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton sendLinkButton;

  @Bindable
  protected ForgottenPasswordViewModel mViewModel;

  protected FragmentForgottenPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText email, TextInputLayout emailTil, ProgressBar progressBar, MaterialButton registerButton, MaterialButton sendLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailTil = emailTil;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.sendLinkButton = sendLinkButton;
  }

  public abstract void setViewModel(@Nullable ForgottenPasswordViewModel viewModel);

  @Nullable
  public ForgottenPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, attachToRoot true adds the
   * inflated layout to root, and root may be null.
   */
  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgottenPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotten_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned
   * binding's root view to a container itself.
   */
  @NonNull
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgottenPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgotten_password, null, false, component);
  }

  /**
   * For a view already inflated from fragment_forgotten_password, binding it with the default
   * component.
   */
  public static FragmentForgottenPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding that ViewDataBinding.bind makes for this layout id is cast to this type, so view
   * should be the root of this same layout.
   */
  @Deprecated
  public static FragmentForgottenPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgottenPasswordBinding)bind(component, view, R.layout.fragment_forgotten_password);
  }
}
