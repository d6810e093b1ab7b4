/*
 * Typed holder for a past journey list item in the list_item_past_journey layout. It exposes the
 * card, the two dot images and two text views as final fields, and holds a SearchHistoryItem as
 * its only bindable variable. All inflate and bind overloads go through ViewDataBinding with that
 * layout and return the concrete subclass. That subclass implements setViewModel and writes the
 * item's origin and destination names into the text views.
 */
package com.obtavo.basetrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obtavo.basetrams.R;
import com.obtavo.galdalix.stopsearch.models.SearchHistoryItem;

public abstract class ListItemPastJourneyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView destinationDot;

    @NonNull
    public final ImageView originDot;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Written through setViewModel so the subclass can flag the change; getViewModel returns null
     * until it is set.
     */
    @Bindable
    protected SearchHistoryItem mViewModel;

    /**
     * The subclass supplies the views in this order from its bindings array, with a local field
     * count of 0.
     */
    protected ListItemPastJourneyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardView, ImageView destinationDot,
            ImageView originDot, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.destinationDot = destinationDot;
        this.originDot = originDot;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public abstract void setViewModel(@Nullable SearchHistoryItem viewModel);

    @Nullable
    public SearchHistoryItem getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. When attachToRoot is false the parent only provides layout
     * parameters.
     */
    @NonNull
    public static ListItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemPastJourneyBinding>inflateInternal(inflater, R.layout.list_item_past_journey, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned view is detached.
     */
    @NonNull
    public static ListItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemPastJourneyBinding>inflateInternal(inflater, R.layout.list_item_past_journey, null, false, component);
    }

    /**
     * The view must come from list_item_past_journey for the cast to hold.
     */
    public static ListItemPastJourneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPastJourneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPastJourneyBinding)bind(component, view, R.layout.list_item_past_journey);
    }
}
