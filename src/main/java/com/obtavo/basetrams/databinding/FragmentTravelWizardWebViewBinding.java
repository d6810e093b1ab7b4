/*
 * Gives typed access to the single web view of the travel wizard web view layout, plus static ways
 * to inflate that layout or attach to an existing view of it. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to the library.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import com.obtavo.basetrams.R;

public abstract class FragmentTravelWizardWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentTravelWizardWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentTravelWizardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWizardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTravelWizardWebViewBinding>inflateInternal(inflater, R.layout.fragment_travel_wizard_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelWizardWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelWizardWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view hierarchy inflated from fragment_travel_wizard_web_view and casts the
    // library's result to this type.
    return (FragmentTravelWizardWebViewBinding)bind(component, view, R.layout.fragment_travel_wizard_web_view);
  }
}
