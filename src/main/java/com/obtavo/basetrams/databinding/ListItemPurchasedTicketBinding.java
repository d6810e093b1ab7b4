/*
 * Typed holder for a purchased ticket list item in list_item_purchased_ticket. It exposes the card
 * and three text views as final fields, and holds a TicketsViewModel.PurchasedTicketViewModel as
 * its only bindable variable. The static inflate and bind overloads return the concrete subclass
 * for that layout. That subclass fills the texts, shows or hides the valid period, and forwards
 * card clicks to the view model.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.purchasedtickets.TicketsViewModel;

public abstract class ListItemPurchasedTicketBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;

    @NonNull
    public final MaterialCardView ticketPurchasedCard;

    @NonNull
    public final TextView validPeriod;

    @NonNull
    public final TextView variant;

    /**
     * Set through setViewModel so the change is flagged; it stays null until then.
     */
    @Bindable
    protected TicketsViewModel.PurchasedTicketViewModel mViewModel;

    /**
     * Views arrive in this order from the subclass's bindings array; the local field count is 0.
     */
    protected ListItemPurchasedTicketBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView category, MaterialCardView ticketPurchasedCard,
            TextView validPeriod, TextView variant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.ticketPurchasedCard = ticketPurchasedCard;
        this.validPeriod = validPeriod;
        this.variant = variant;
    }

    public abstract void setViewModel(@Nullable TicketsViewModel.PurchasedTicketViewModel viewModel);

    @Nullable
    public TicketsViewModel.PurchasedTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false the view is not added to root.
     */
    @NonNull
    public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPurchasedTicketBinding>inflateInternal(inflater, R.layout.list_item_purchased_ticket, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the view detached.
     */
    @NonNull
    public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemPurchasedTicketBinding>inflateInternal(inflater, R.layout.list_item_purchased_ticket, null, false, component);
    }

    /**
     * The view must come from list_item_purchased_ticket for the cast to succeed.
     */
    public static ListItemPurchasedTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPurchasedTicketBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ListItemPurchasedTicketBinding)bind(component, view, R.layout.list_item_purchased_ticket);
    }
}
