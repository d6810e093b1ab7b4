/*
 * Holds typed references to the views of the journey planner home layout and one bindable
 * JourneyPlannerViewModel. The fragment uses these references to reach the route input fields, the
 * message and alert cards, their buttons, a progress bar and a list. Instances come only from the
 * static inflate and bind methods, and each of them ends in a ViewDataBinding call keyed on
 * R.layout.fragment_home_update. View fields are final and fixed at construction. The view model
 * sits in a protected field that the subclass's setViewModel writes and getViewModel reads back.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass supplies it along with
 * the call to the protected constructor.
 */
public abstract class FragmentHomeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton adhocTravelWizardButton;

  /**
   * Each route input comes as a TextInputEditText and its TextInputLayout wrapper in separate
   * fields. Following Material behaviour, text is read from the Tiet view, while hint and error
   * display are set on the Til view.
   */
  @NonNull
  public final TextInputEditText arrivingAtTiet;

  @NonNull
  public final TextInputLayout arrivingAtTil;

  @NonNull
  public final TextInputEditText departingFromTiet;

  @NonNull
  public final TextInputLayout departingFromTil;

  @NonNull
  public final MaterialButton findTramsButton;

  @NonNull
  public final MaterialCardView intentToTravelCard;

  @NonNull
  public final TextView intentToTravelContent;

  @NonNull
  public final TextView intentToTravelTitle;

  @NonNull
  public final MaterialCardView plannerCard;

  @NonNull
  public final TextView plannerTitle;

  @NonNull
  public final MaterialButton priorityMessageButton;

  @NonNull
  public final MaterialCardView priorityMessageCard;

  /**
   * A ConstraintLayout inside the priority message card, kept separately so its children can be
   * reached without going through the card.
   */
  @NonNull
  public final ConstraintLayout priorityMessageCardInner;

  @NonNull
  public final TextView priorityMessageContent;

  @NonNull
  public final TextView priorityMessageTitle;

  /**
   * Typed as ProgressBar, so setProgress and setIndeterminate can be called without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView recentSearchCard;

  @NonNull
  public final TextView recentSearchTitle;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, set either in the
   * layout XML or by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An AppCompatImageView, which supports image tinting on older API levels through AppCompat.
   */
  @NonNull
  public final AppCompatImageView swapButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaterialButton travelAlertButton;

  @NonNull
  public final MaterialCardView travelAlertCard;

  @NonNull
  public final TextView travelAlertMessage;

  @NonNull
  public final TextView travelAlertTitle;

  /**
   * Null until setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected JourneyPlannerViewModel mViewModel;

  /**
   * Arguments are assigned by position. Several share the TextView or MaterialCardView type, so
   * reordering them in the subclass call would compile but wire the wrong views.
   */
  protected FragmentHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton adhocTravelWizardButton, TextInputEditText arrivingAtTiet,
      TextInputLayout arrivingAtTil, TextInputEditText departingFromTiet,
      TextInputLayout departingFromTil, MaterialButton findTramsButton,
      MaterialCardView intentToTravelCard, TextView intentToTravelContent,
      TextView intentToTravelTitle, MaterialCardView plannerCard, TextView plannerTitle,
      MaterialButton priorityMessageButton, MaterialCardView priorityMessageCard,
      ConstraintLayout priorityMessageCardInner, TextView priorityMessageContent,
      TextView priorityMessageTitle, ProgressBar progressBar, MaterialCardView recentSearchCard,
      TextView recentSearchTitle, RecyclerView recyclerView, AppCompatImageView swapButton,
      TextView timeText, MaterialButton travelAlertButton, MaterialCardView travelAlertCard,
      TextView travelAlertMessage, TextView travelAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adhocTravelWizardButton = adhocTravelWizardButton;
    this.arrivingAtTiet = arrivingAtTiet;
    this.arrivingAtTil = arrivingAtTil;
    this.departingFromTiet = departingFromTiet;
    this.departingFromTil = departingFromTil;
    this.findTramsButton = findTramsButton;
    this.intentToTravelCard = intentToTravelCard;
    this.intentToTravelContent = intentToTravelContent;
    this.intentToTravelTitle = intentToTravelTitle;
    this.plannerCard = plannerCard;
    this.plannerTitle = plannerTitle;
    this.priorityMessageButton = priorityMessageButton;
    this.priorityMessageCard = priorityMessageCard;
    this.priorityMessageCardInner = priorityMessageCardInner;
    this.priorityMessageContent = priorityMessageContent;
    this.priorityMessageTitle = priorityMessageTitle;
    this.progressBar = progressBar;
    this.recentSearchCard = recentSearchCard;
    this.recentSearchTitle = recentSearchTitle;
    this.recyclerView = recyclerView;
    this.swapButton = swapButton;
    this.timeText = timeText;
    this.travelAlertButton = travelAlertButton;
    this.travelAlertCard = travelAlertCard;
    this.travelAlertMessage = travelAlertMessage;
    this.travelAlertTitle = travelAlertTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel. The annotation allows null
   * to clear it.
   */
  public abstract void setViewModel(@Nullable JourneyPlannerViewModel viewModel);

  @Nullable
  public JourneyPlannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root, and with false
   * root only supplies layout parameters, per LayoutInflater.
   */
  @NonNull
  public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_home_update. inflateInternal inflates that layout
    // and returns its binding.
    return ViewDataBinding.<FragmentHomeUpdateBinding>inflateInternal(inflater, R.layout.fragment_home_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, whose root layout_ attributes
    // wait for a parent.
    return ViewDataBinding.<FragmentHomeUpdateBinding>inflateInternal(inflater, R.layout.fragment_home_update, null, false, component);
  }

  public static FragmentHomeUpdateBinding bind(@NonNull View view) {
    // Forwards the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_home_update, which is the layout id
    // ViewDataBinding.bind looks up.
    return (FragmentHomeUpdateBinding)bind(component, view, R.layout.fragment_home_update);
  }
}
