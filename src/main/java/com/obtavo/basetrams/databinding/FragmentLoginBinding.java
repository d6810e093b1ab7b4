/*
 * Binds the sign-in screen layout, R.layout.fragment_login, to a LoginViewModel: the e-mail and password
 * fields with their TextInputLayouts, the sign-in, forgotten-password and register buttons, the progress bar
 * and the close button (cancelAction) that LoginFragment wires itself.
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
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.login.LoginViewModel;

/**
 * Holds the sign-in screen's nine views as final fields, set once in the constructor. The subclass
 * implements setViewModel, and the static methods inflate or bind fragment_login to get an
 * instance.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelAction;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views are taken in alphabetical order of the field names. Several share a type (two
   * TextInputEditText, two TextInputLayout, three MaterialButton), so passing them in the wrong
   * order would still compile and would bind the wrong views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton cancelAction, TextInputEditText email, TextInputLayout emailTil, MaterialButton forgotPasswordButton, MaterialButton loginButton, TextInputEditText password, TextInputLayout passwordTil, ProgressBar progressBar, MaterialButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.email = email;
    this.emailTil = emailTil;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordTil = passwordTil;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
  }

  /**
   * Implementations store the model and request a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the one-argument variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_login layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id must match the view.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
