/*
 * Holds typed references to the views of the full-screen purchased ticket layout, plus three
 * bindable values: a FullScreenPurchasedTicketViewModel, a validity background Drawable and a
 * validity text color. A caller obtains an instance only through the static inflate or bind
 * methods, and each of them ends in a ViewDataBinding call keyed on
 * R.layout.fragment_full_screen_purchased_ticket. The view fields are final and are set once in
 * the constructor, so the same view objects stay in place for the life of the binding. The three
 * bindable values live in protected fields that a concrete subclass writes from its setters, and
 * the getters here only read those fields back.
 */
package com.obtavo.basetrams.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.purchasedtickets.FullScreenPurchasedTicketViewModel;

/**
 * Abstract because setViewModel, setValidityBackground and setValidityTextColor have no body here,
 * so any instance is one of a concrete subclass that implements them and calls the protected
 * constructor.
 */
public abstract class FragmentFullScreenPurchasedTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDetailsTitle;

  @NonNull
  public final MaterialCardView accountInformationCard;

  @NonNull
  public final TextView activeFlexCurrentDateContent;

  @NonNull
  public final TextView activeFlexCurrentDateTitle;

  @NonNull
  public final ImageView ageImage;

  @NonNull
  public final CardView ageImageCard;

  /**
   * A ConstraintLayout Guideline is never drawn and only anchors other views, so this field is
   * useful mainly for reading or moving that anchor at runtime.
   */
  @NonNull
  public final Guideline backgroundGuideline;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryVariant;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout counterConstraint;

  /**
   * Days, hours, minutes, seconds and months each get two digit TextViews, a marker TextView and a
   * Group, so a change to one unit's views usually has four matching counterparts.
   */
  @NonNull
  public final TextView dayDigitOne;

  @NonNull
  public final TextView dayDigitTwo;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting daysGroup to GONE hides all views the layout lists for it, not just one.
   */
  @NonNull
  public final Group daysGroup;

  @NonNull
  public final TextView daysMarker;

  @NonNull
  public final TextView flexRemainingContent;

  @NonNull
  public final TextView flexRemainingTitle;

  @NonNull
  public final ConstraintLayout flipboardCounterConstraint;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView hourDigitOne;

  @NonNull
  public final TextView hourDigitTwo;

  @NonNull
  public final TextView hourMarker;

  @NonNull
  public final Group hoursGroup;

  @NonNull
  public final TextView inFocusDateContent;

  @NonNull
  public final TextView inFocusDateTitle;

  @NonNull
  public final TextView minutesDigitOne;

  @NonNull
  public final TextView minutesDigitTwo;

  @NonNull
  public final Group minutesGroup;

  @NonNull
  public final TextView minutesMarker;

  @NonNull
  public final TextView monthDigitOne;

  @NonNull
  public final TextView monthDigitTwo;

  @NonNull
  public final Group monthsGroup;

  @NonNull
  public final TextView monthsMarker;

  @NonNull
  public final MaterialCardView multiModalTicketInformation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameForEmpty;

  @NonNull
  public final TextView outFocusDateContent;

  @NonNull
  public final TextView outFocusDateTitle;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout profileImageBorder;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final MaterialCardView repurchase;

  @NonNull
  public final TextView secondsDigitOne;

  @NonNull
  public final TextView secondsDigitTwo;

  @NonNull
  public final Group secondsGroup;

  @NonNull
  public final TextView secondsMarker;

  /**
   * The name is spelled as in the layout id, and renaming it here without renaming the id breaks
   * the match.
   */
  @NonNull
  public final View seperatorView;

  @NonNull
  public final MaterialCardView ticketCard;

  @NonNull
  public final MaterialButton ticketFlexPurchase;

  @NonNull
  public final View ticketInfoBottomSidebar;

  @NonNull
  public final View ticketInfoTopSidebar;

  @NonNull
  public final TextView ticketInformationTitle;

  @NonNull
  public final MaterialButton ticketRePurchase;

  @NonNull
  public final ImageView ticketTypeImage;

  @NonNull
  public final CardView ticketTypeImageCard;

  @NonNull
  public final TextView validationCode;

  /**
   * Null until setViewModel stores a value, so callers of getViewModel must handle null.
   */
  @Bindable
  protected FullScreenPurchasedTicketViewModel mViewModel;

  /**
   * Null until setValidityBackground stores a Drawable, and getValidityBackground returns that
   * same reference.
   */
  @Bindable
  protected Drawable mValidityBackground;

  /**
   * A primitive int, so before setValidityTextColor runs it holds Java's default 0. Read as an
   * ARGB color int, 0 is fully transparent.
   */
  @Bindable
  protected int mValidityTextColor;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding, and every
   * other argument is stored in the field of the same name. Many arguments share the TextView
   * type, so swapping two of them in the subclass call would still compile but attach the wrong
   * views.
   */
  protected FragmentFullScreenPurchasedTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountDetailsTitle, MaterialCardView accountInformationCard,
      TextView activeFlexCurrentDateContent, TextView activeFlexCurrentDateTitle,
      ImageView ageImage, CardView ageImageCard, Guideline backgroundGuideline,
      TextView categoryName, TextView categoryVariant, CoordinatorLayout coordinatorLayout,
      ConstraintLayout counterConstraint, TextView dayDigitOne, TextView dayDigitTwo,
      Group daysGroup, TextView daysMarker, TextView flexRemainingContent,
      TextView flexRemainingTitle, ConstraintLayout flipboardCounterConstraint, Guideline guideline,
      Guideline horizontalGuideline, TextView hourDigitOne, TextView hourDigitTwo,
      TextView hourMarker, Group hoursGroup, TextView inFocusDateContent, TextView inFocusDateTitle,
      TextView minutesDigitOne, TextView minutesDigitTwo, Group minutesGroup,
      TextView minutesMarker, TextView monthDigitOne, TextView monthDigitTwo, Group monthsGroup,
      TextView monthsMarker, MaterialCardView multiModalTicketInformation, TextView name,
      TextView nameForEmpty, TextView outFocusDateContent, TextView outFocusDateTitle,
      ImageView photo, RelativeLayout profileImageBorder, View progressBar,
      MaterialCardView repurchase, TextView secondsDigitOne, TextView secondsDigitTwo,
      Group secondsGroup, TextView secondsMarker, View seperatorView, MaterialCardView ticketCard,
      MaterialButton ticketFlexPurchase, View ticketInfoBottomSidebar, View ticketInfoTopSidebar,
      TextView ticketInformationTitle, MaterialButton ticketRePurchase, ImageView ticketTypeImage,
      CardView ticketTypeImageCard, TextView validationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsTitle = accountDetailsTitle;
    this.accountInformationCard = accountInformationCard;
    this.activeFlexCurrentDateContent = activeFlexCurrentDateContent;
    this.activeFlexCurrentDateTitle = activeFlexCurrentDateTitle;
    this.ageImage = ageImage;
    this.ageImageCard = ageImageCard;
    this.backgroundGuideline = backgroundGuideline;
    this.categoryName = categoryName;
    this.categoryVariant = categoryVariant;
    this.coordinatorLayout = coordinatorLayout;
    this.counterConstraint = counterConstraint;
    this.dayDigitOne = dayDigitOne;
    this.dayDigitTwo = dayDigitTwo;
    this.daysGroup = daysGroup;
    this.daysMarker = daysMarker;
    this.flexRemainingContent = flexRemainingContent;
    this.flexRemainingTitle = flexRemainingTitle;
    this.flipboardCounterConstraint = flipboardCounterConstraint;
    this.guideline = guideline;
    this.horizontalGuideline = horizontalGuideline;
    this.hourDigitOne = hourDigitOne;
    this.hourDigitTwo = hourDigitTwo;
    this.hourMarker = hourMarker;
    this.hoursGroup = hoursGroup;
    this.inFocusDateContent = inFocusDateContent;
    this.inFocusDateTitle = inFocusDateTitle;
    this.minutesDigitOne = minutesDigitOne;
    this.minutesDigitTwo = minutesDigitTwo;
    this.minutesGroup = minutesGroup;
    this.minutesMarker = minutesMarker;
    this.monthDigitOne = monthDigitOne;
    this.monthDigitTwo = monthDigitTwo;
    this.monthsGroup = monthsGroup;
    this.monthsMarker = monthsMarker;
    this.multiModalTicketInformation = multiModalTicketInformation;
    this.name = name;
    this.nameForEmpty = nameForEmpty;
    this.outFocusDateContent = outFocusDateContent;
    this.outFocusDateTitle = outFocusDateTitle;
    this.photo = photo;
    this.profileImageBorder = profileImageBorder;
    this.progressBar = progressBar;
    this.repurchase = repurchase;
    this.secondsDigitOne = secondsDigitOne;
    this.secondsDigitTwo = secondsDigitTwo;
    this.secondsGroup = secondsGroup;
    this.secondsMarker = secondsMarker;
    this.seperatorView = seperatorView;
    this.ticketCard = ticketCard;
    this.ticketFlexPurchase = ticketFlexPurchase;
    this.ticketInfoBottomSidebar = ticketInfoBottomSidebar;
    this.ticketInfoTopSidebar = ticketInfoTopSidebar;
    this.ticketInformationTitle = ticketInformationTitle;
    this.ticketRePurchase = ticketRePurchase;
    this.ticketTypeImage = ticketTypeImage;
    this.ticketTypeImageCard = ticketTypeImageCard;
    this.validationCode = validationCode;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel. The annotation allows null,
   * which clears the view model.
   */
  public abstract void setViewModel(@Nullable FullScreenPurchasedTicketViewModel viewModel);

  @Nullable
  public FullScreenPurchasedTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which keeps the Drawable in mValidityBackground for
   * getValidityBackground to return.
   */
  public abstract void setValidityBackground(@Nullable Drawable validityBackground);

  @Nullable
  public Drawable getValidityBackground() {
    return mValidityBackground;
  }

  /**
   * Takes a raw int, so passing a color resource id instead of a resolved color value compiles
   * without complaint.
   */
  public abstract void setValidityTextColor(int validityTextColor);

  public int getValidityTextColor() {
    return mValidityTextColor;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). Following LayoutInflater rules,
   * attachToRoot true adds the inflated view to root. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFullScreenPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentFullScreenPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to its XML file. inflateInternal inflates
    // that layout and returns the binding created for it.
    return ViewDataBinding.<FragmentFullScreenPurchasedTicketBinding>inflateInternal(inflater, R.layout.fragment_full_screen_purchased_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentFullScreenPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back unattached. Because there
    // is no parent, layout_ attributes on the layout's root element are not applied until the view
    // is added to one.
    return ViewDataBinding.<FragmentFullScreenPurchasedTicketBinding>inflateInternal(inflater, R.layout.fragment_full_screen_purchased_ticket, null, false, component);
  }

  /**
   * Meant for a view that already exists. It forwards the default component to the overload below.
   */
  public static FragmentFullScreenPurchasedTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFullScreenPurchasedTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_full_screen_purchased_ticket, because
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (FragmentFullScreenPurchasedTicketBinding)bind(component, view, R.layout.fragment_full_screen_purchased_ticket);
  }
}
