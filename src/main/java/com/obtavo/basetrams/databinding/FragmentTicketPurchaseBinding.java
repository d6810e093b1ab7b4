/*
 * Holds the views of the fragment_ticket_purchase layout as public final fields, set once in the
 * constructor, together with the TicketPurchaseViewModel they display. A concrete subclass
 * supplies setViewModel and the logic that writes model values into these views. The static
 * inflate overloads build a binding by inflating R.layout.fragment_ticket_purchase through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel;

public abstract class FragmentTicketPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryVariant;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView discountMonetary;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final MaterialCardView eventTicketInfoCard;

  @NonNull
  public final AppCompatImageView myMetroLogo;

  @NonNull
  public final TextView organisationName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final MaterialCardView purchaseCard;

  @NonNull
  public final ScrollView scrollingView;

  @NonNull
  public final TextView templateNote;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final MaterialButton ticketRePurchase;

  @NonNull
  public final TextView timeExpiryText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected TicketPurchaseViewModel mViewModel;

  protected FragmentTicketPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView categoryDescription, TextView categoryName,
      TextView categoryVariant, CoordinatorLayout coordinatorLayout, TextView discountMonetary,
      TextView discountPercent, MaterialCardView eventTicketInfoCard, AppCompatImageView myMetroLogo,
      TextView organisationName, View progressBar, MaterialCardView purchaseCard,
      ScrollView scrollingView, TextView templateNote, TextView ticketPrice,
      MaterialButton ticketRePurchase, TextView timeExpiryText, TextView timeText) {
    // _localFieldCount is the number of observable slots the subclass will watch; the base class
    // uses it to size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryDescription = categoryDescription;
    this.categoryName = categoryName;
    this.categoryVariant = categoryVariant;
    this.coordinatorLayout = coordinatorLayout;
    this.discountMonetary = discountMonetary;
    this.discountPercent = discountPercent;
    this.eventTicketInfoCard = eventTicketInfoCard;
    this.myMetroLogo = myMetroLogo;
    this.organisationName = organisationName;
    this.progressBar = progressBar;
    this.purchaseCard = purchaseCard;
    this.scrollingView = scrollingView;
    this.templateNote = templateNote;
    this.ticketPrice = ticketPrice;
    this.ticketRePurchase = ticketRePurchase;
    this.timeExpiryText = timeExpiryText;
    this.timeText = timeText;
  }

  /**
   * The parameter is nullable, so callers may clear the model as well as replace it.
   */
  public abstract void setViewModel(@Nullable TicketPurchaseViewModel viewModel);

  @Nullable
  public TicketPurchaseViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentTicketPurchaseBinding>inflateInternal(inflater, R.layout.fragment_ticket_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the XML root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentTicketPurchaseBinding>inflateInternal(inflater, R.layout.fragment_ticket_purchase, null, false, component);
  }

  public static FragmentTicketPurchaseBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as the one a fragment receives
    // after creating its view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ticket_purchase, since the
    // lookup is keyed by that layout id.
    return (FragmentTicketPurchaseBinding)bind(component, view, R.layout.fragment_ticket_purchase);
  }
}
