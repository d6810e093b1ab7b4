/*
 * Keeps the full-screen purchased-ticket layout in step with a FullScreenPurchasedTicketViewModel:
 * it holds the layout's views, watches thirty-three LiveData values of the view model, and pushes
 * their text, visibility and colours into those views. A change arrives in one of three ways:
 * setViewModel, invalidateAll, or a LiveData emission that onFieldChange routes to a handler which
 * sets one bit in mDirtyFlags. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Local field ids, dirty bits and masks must stay in step. Clicks on
 * the two purchase buttons come back through _internalCallbackOnClick and call the view model.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.binding.BindingAdapters;
import com.obtavo.basetrams.core.ui.purchasedtickets.FullScreenPurchasedTicketViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor can
 * hand clicks back to _internalCallbackOnClick with their source id.
 */
public class FragmentFullScreenPurchasedTicketBindingImpl extends FragmentFullScreenPurchasedTicketBinding implements OnClickListener.Listener {

    /**
     * Always null, so mapBindings has no included layouts to resolve while walking the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array. Those slots run from 37 to 60 and follow slots 0 to 36, which hold the views
     * that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0. It is not passed to the base constructor, so it is
     * held here; only its tag is cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Taken from slot 32, whatever its name suggests. executeBindings makes it VISIBLE when
     * hideRepurchase is true and GONE otherwise, the opposite of mboundView20.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Taken from slot 36. It shares its visibility value with repurchase: GONE when hideRepurchase
     * is true, VISIBLE when it is false or unset.
     */
    @NonNull
    private final View mboundView20;
    /**
     * Taken from slot 4. Apart from clearing its tag, nothing here binds to it.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Click listener with source id 1. It is attached to ticketFlexPurchase only on a full
     * refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Click listener with source id 2, attached to ticketRePurchase. It is created once, and each
     * click reaches the current view model through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits 0 to 32 mark the LiveData with the same local field id, bit 35 (0x800000000) marks a
     * new view model, and bit 36 (0x1000000000) marks a full refresh. All reads and writes happen
     * under synchronized(this). The -1 initial value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot index. An index here must not collide
        // with the 0 to 36 slots used by views that carry expressions, and it must stay below the
        // array size of 61 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 37);
        sViewsWithIds.put(R.id.account_information_card, 38);
        sViewsWithIds.put(R.id.account_details_title, 39);
        sViewsWithIds.put(R.id.profile_image_border, 40);
        sViewsWithIds.put(R.id.photo, 41);
        sViewsWithIds.put(R.id.ticket_info_top_sidebar, 42);
        sViewsWithIds.put(R.id.ticket_info_bottom_sidebar, 43);
        sViewsWithIds.put(R.id.background_guideline, 44);
        sViewsWithIds.put(R.id.age_image_card, 45);
        sViewsWithIds.put(R.id.age_image, 46);
        sViewsWithIds.put(R.id.ticket_type_image_card, 47);
        sViewsWithIds.put(R.id.ticket_type_image, 48);
        sViewsWithIds.put(R.id.guideline, 49);
        sViewsWithIds.put(R.id.horizontal_guideline, 50);
        sViewsWithIds.put(R.id.ticket_card, 51);
        sViewsWithIds.put(R.id.ticket_information_title, 52);
        sViewsWithIds.put(R.id.counter_constraint, 53);
        sViewsWithIds.put(R.id.months_marker, 54);
        sViewsWithIds.put(R.id.days_marker, 55);
        sViewsWithIds.put(R.id.hour_marker, 56);
        sViewsWithIds.put(R.id.minutes_marker, 57);
        sViewsWithIds.put(R.id.seconds_marker, 58);
        sViewsWithIds.put(R.id.months_group, 59);
        sViewsWithIds.put(R.id.days_group, 60);
    }

    /**
     * mapBindings walks root once and fills a 61-slot array, indexes 0 to 60, using the tagged
     * views and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentFullScreenPurchasedTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. Every index read below must refer to a slot that
     * holds a view of the cast type, or the cast throws ClassCastException.
     */
    private FragmentFullScreenPurchasedTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the count of local observable field ids, matching cases 0 to 32 in onFieldChange
        // and the registrations in executeBindings. The casts must follow the order of the base
        // constructor's parameters, so reordering this list assigns views to the wrong fields.
        super(bindingComponent, root, 33
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tag each bound view carried so mapBindings could find it. The view then no
        // longer holds that lookup marker.
        this.activeFlexCurrentDateContent.setTag(null);
        this.activeFlexCurrentDateTitle.setTag(null);
        this.categoryName.setTag(null);
        this.categoryVariant.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.dayDigitOne.setTag(null);
        this.dayDigitTwo.setTag(null);
        this.flexRemainingContent.setTag(null);
        this.flexRemainingTitle.setTag(null);
        this.flipboardCounterConstraint.setTag(null);
        this.hourDigitOne.setTag(null);
        this.hourDigitTwo.setTag(null);
        this.hoursGroup.setTag(null);
        this.inFocusDateContent.setTag(null);
        this.inFocusDateTitle.setTag(null);
        // The root and the private views are not handed to the base class, so they are assigned
        // here before their tags are cleared.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[32];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.view.View) bindings[36];
        this.mboundView20.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.minutesDigitOne.setTag(null);
        this.minutesDigitTwo.setTag(null);
        this.minutesGroup.setTag(null);
        this.monthDigitOne.setTag(null);
        this.monthDigitTwo.setTag(null);
        this.multiModalTicketInformation.setTag(null);
        this.name.setTag(null);
        this.nameForEmpty.setTag(null);
        this.outFocusDateContent.setTag(null);
        this.outFocusDateTitle.setTag(null);
        this.repurchase.setTag(null);
        this.secondsDigitOne.setTag(null);
        this.secondsDigitTwo.setTag(null);
        this.secondsGroup.setTag(null);
        this.seperatorView.setTag(null);
        this.ticketFlexPurchase.setTag(null);
        this.ticketRePurchase.setTag(null);
        this.validationCode.setTag(null);
        // Links root to this binding so the binding can be looked up again from the root view
        // later.
        setRootTag(root);
        // The numbers 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on. Changing one without the other sends a click to the wrong view model call.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, once every field is assigned, so that the first executeBindings sees bit 36
        // and applies every view, including the click listeners that are bound only on that bit.
        invalidateAll();
    }

    /**
     * Sets a full refresh. Views are updated on the next binding pass, not inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 36 appears in every mask that executeBindings
                // tests, so any other bits still pending would add nothing.
                mDirtyFlags = 0x1000000000L;
        }
        // Schedules a binding pass. It does not run executeBindings on the calling thread
        // immediately.
        requestRebind();
    }

    /**
     * Reports pending work from mDirtyFlags alone. The result is true from a change until
     * executeBindings swaps the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. It returns false for any other
     * id so the caller can tell this layout has no such variable. The validityTextColor value must
     * be a non-null Integer, because the cast is unboxed into the setter's int parameter and a
     * null throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.validityBackground == variableId) {
            setValidityBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.validityTextColor == variableId) {
            setValidityTextColor((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.purchasedtickets.FullScreenPurchasedTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the drawable. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so this call alone changes nothing on screen.
     */
    @Override
    public void setValidityBackground(@Nullable android.graphics.drawable.Drawable ValidityBackground) {
        this.mValidityBackground = ValidityBackground;
    }
    /**
     * Only stores the colour, with no dirty bit and no rebind. As with the background,
     * executeBindings does not read it.
     */
    @Override
    public void setValidityTextColor(int ValidityTextColor) {
        this.mValidityTextColor = ValidityTextColor;
    }
    /**
     * The field is assigned before bit 35 is set, so a pass triggered by that bit already reads
     * the new model. Every LiveData mask in executeBindings includes bit 35, so a new model makes
     * the pass fetch all 33 LiveData again and move each registration from the old objects to the
     * new ones.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.purchasedtickets.FullScreenPurchasedTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Tells property-change observers of this binding that the viewModel property changed.
        // This is separate from updating this layout's own views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies bit 35. Without it, the new view model would reach the
        // views only on some later, unrelated rebind.
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId emits. The id is the number passed to
     * updateLiveDataRegistration in executeBindings, so each case casts the object back to the
     * type registered under that id. Returning true marks a change that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only cases with an actual MutableLiveData type are ids 0, 8, 9 and 16, and
                // their casts match the getters' types in executeBindings. The other ids are plain
                // LiveData.
                return onChangeViewModelFlexText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMultiModalCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVariantEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondDigitOneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMonthDigitOneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFlexPurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTicketCategoryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSeperator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelHideInFocusInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMinuteDigitOneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMonthDigitTwoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowFlexInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelHourDigitOneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDayDigitTwoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHideOutFocusInformation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelRemainingTicketText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFlexExtraInfoContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelTicketVariantName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelInFocusDateContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelDayDigitOneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelHideRepurchase((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelInFocusDateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelOutFocusDateContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelValidationCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelMinuteDigitTwoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelHourDigitTwoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelExpired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelOutFocusDateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelUserFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelSecondDigitTwoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelShowFlexExtraInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 32 has no registration here, so it is reported as no change and no
        // rebind follows.
        return false;
    }
    /**
     * Id 0 maps to bit 0x1, which drives only the text of ticketFlexPurchase. Only a BR._all
     * notification, which covers the whole value, counts as a change.
     */
    private boolean onChangeViewModelFlexText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlexText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Id 1 maps to bit 0x2, which drives only the visibility call for multiModalTicketInformation
     * through BindingAdapters.isVisible.
     */
    private boolean onChangeViewModelShowMultiModalCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMultiModalCard, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Id 2 maps to bit 0x4. It controls whether ticketRePurchase is VISIBLE or GONE.
     */
    private boolean onChangeViewModelVariantEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVariantEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Id 3 maps to bit 0x8, which drives the text of secondsDigitOne.
     */
    private boolean onChangeViewModelSecondDigitOneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondDigitOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Id 4 maps to bit 0x10, which drives the text of monthDigitOne.
     */
    private boolean onChangeViewModelMonthDigitOneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMonthDigitOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Id 5 maps to bit 0x20, which drives the visibility of ticketFlexPurchase. Its text comes
     * from bit 0x1, so text and visibility update independently.
     */
    private boolean onChangeViewModelShowFlexPurchase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFlexPurchase, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Id 6 maps to bit 0x40, which drives the text of categoryName.
     */
    private boolean onChangeViewModelTicketCategoryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketCategoryName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Id 7 maps to bit 0x80, which drives only the visibility of seperatorView.
     */
    private boolean onChangeViewModelShowSeperator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSeperator, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Id 8 maps to bit 0x100, which feeds the unboxed boolean to BindingAdapters.isVisible for
     * progressBar.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Id 9 maps to bit 0x200. It hides inFocusDateContent and inFocusDateTitle when true, so the
     * sense is inverted compared with the show flags.
     */
    private boolean onChangeViewModelHideInFocusInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideInFocusInformation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Id 10 maps to bit 0x400, which drives the text of minutesDigitOne.
     */
    private boolean onChangeViewModelMinuteDigitOneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMinuteDigitOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Id 11 maps to bit 0x800, which drives the text of monthDigitTwo.
     */
    private boolean onChangeViewModelMonthDigitTwoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMonthDigitTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Id 12 maps to bit 0x1000, which drives the visibility of both flexRemainingContent and
     * flexRemainingTitle.
     */
    private boolean onChangeViewModelShowFlexInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFlexInfo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Id 13 maps to bit 0x2000. A single emission shows or hides four views together:
     * flipboardCounterConstraint and the hours, minutes and seconds groups.
     */
    private boolean onChangeViewModelActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Id 14 maps to bit 0x4000, which drives the text of hourDigitOne.
     */
    private boolean onChangeViewModelHourDigitOneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHourDigitOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Id 15 maps to bit 0x8000, which drives the text of dayDigitTwo.
     */
    private boolean onChangeViewModelDayDigitTwoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDayDigitTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Id 16 maps to bit 0x10000. It hides outFocusDateContent and outFocusDateTitle when true and
     * shows them when false or unset.
     */
    private boolean onChangeViewModelHideOutFocusInformation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideOutFocusInformation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Id 17 maps to bit 0x20000, which drives the text of flexRemainingContent. Its visibility
     * comes separately from bit 0x1000.
     */
    private boolean onChangeViewModelRemainingTicketText(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingTicketText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Id 18 maps to bit 0x40000, which drives the text of activeFlexCurrentDateContent.
     */
    private boolean onChangeViewModelFlexExtraInfoContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelFlexExtraInfoContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    /**
     * Id 19 maps to bit 0x80000, which drives the text of categoryVariant.
     */
    private boolean onChangeViewModelTicketVariantName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTicketVariantName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Id 20 maps to bit 0x100000, which drives the text of inFocusDateContent.
     */
    private boolean onChangeViewModelInFocusDateContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelInFocusDateContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    /**
     * Id 21 maps to bit 0x200000, which drives the text of dayDigitOne.
     */
    private boolean onChangeViewModelDayDigitOneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDayDigitOneText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    /**
     * Id 22 maps to bit 0x400000. One value sets three views: mboundView14 one way, and
     * mboundView20 and repurchase the opposite way.
     */
    private boolean onChangeViewModelHideRepurchase(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideRepurchase, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    /**
     * Id 23 maps to bit 0x800000, which drives the text of inFocusDateTitle.
     */
    private boolean onChangeViewModelInFocusDateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelInFocusDateTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }
    /**
     * Id 24 maps to bit 0x1000000, which drives the text of outFocusDateContent. The visibility
     * and colour of that view come from bits 0x10000 and 0x10000000.
     */
    private boolean onChangeViewModelOutFocusDateContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutFocusDateContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        return true;
    }
    /**
     * Id 25 maps to bit 0x2000000, which drives the text of validationCode.
     */
    private boolean onChangeViewModelValidationCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidationCode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        return true;
    }
    /**
     * Id 26 maps to bit 0x4000000, which drives the text of minutesDigitTwo.
     */
    private boolean onChangeViewModelMinuteDigitTwoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMinuteDigitTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        return true;
    }
    /**
     * Id 27 maps to bit 0x8000000, which drives the text of hourDigitTwo.
     */
    private boolean onChangeViewModelHourDigitTwoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHourDigitTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        return true;
    }
    /**
     * Id 28 maps to bit 0x10000000. It recolours the coordinatorLayout background and the text of
     * outFocusDateTitle and outFocusDateContent.
     */
    private boolean onChangeViewModelExpired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpired, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        return true;
    }
    /**
     * Id 29 maps to bit 0x20000000, which drives the text of outFocusDateTitle.
     */
    private boolean onChangeViewModelOutFocusDateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutFocusDateTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        return true;
    }
    /**
     * Id 30 maps to bit 0x40000000, which writes the same string into both name and nameForEmpty.
     */
    private boolean onChangeViewModelUserFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserFullName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        return true;
    }
    /**
     * Id 31 maps to bit 0x80000000, which drives the text of secondsDigitTwo.
     */
    private boolean onChangeViewModelSecondDigitTwoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondDigitTwoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        return true;
    }
    /**
     * Id 32 maps to bit 0x100000000. This is the highest field bit, so it needs a long literal. It
     * drives the visibility of both activeFlexCurrentDate views.
     */
    private boolean onChangeViewModelShowFlexExtraInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFlexExtraInfo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        return true;
    }

    /**
     * Runs in two phases. The first phase reads the view model for every dirty bit and computes
     * each value into locals. The second phase writes only to the views whose bits are set. Every
     * mask ORs a field bit with 0x1800000000 (bits 35 and 36), so a new view model or a full
     * refresh updates everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass, instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs on
        // another thread during the pass.
        FullScreenPurchasedTicketViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Text becomes null, safeUnbox turns a null Boolean into false, and so each VISIBLE/GONE
        // value becomes GONE while each GONE/VISIBLE value becomes VISIBLE.
        MutableLiveData<String> viewModelFlexText = null;
        String viewModelFlexTextGetValue = null;
        LiveData<Boolean> viewModelShowMultiModalCard = null;
        boolean viewModelShowMultiModalCardGetValue = false;
        LiveData<Boolean> viewModelVariantEnabled = null;
        boolean viewModelVariantEnabledGetValue = false;
        int viewModelVariantEnabledViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelSecondDigitOneText = null;
        String viewModelSecondDigitOneTextGetValue = null;
        LiveData<String> viewModelMonthDigitOneText = null;
        String viewModelMonthDigitOneTextGetValue = null;
        LiveData<Boolean> viewModelShowFlexPurchase = null;
        boolean viewModelShowFlexPurchaseGetValue = false;
        int viewModelShowFlexPurchaseViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelTicketCategoryName = null;
        String viewModelTicketCategoryNameGetValue = null;
        LiveData<Boolean> viewModelShowSeperator = null;
        boolean viewModelShowSeperatorGetValue = false;
        int viewModelShowSeperatorViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGetValue = false;
        MutableLiveData<Boolean> viewModelHideInFocusInformation = null;
        boolean viewModelHideInFocusInformationGetValue = false;
        int viewModelHideInFocusInformationViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelMinuteDigitOneText = null;
        String viewModelMinuteDigitOneTextGetValue = null;
        LiveData<String> viewModelMonthDigitTwoText = null;
        String viewModelMonthDigitTwoTextGetValue = null;
        LiveData<Boolean> viewModelShowFlexInfo = null;
        boolean viewModelShowFlexInfoGetValue = false;
        int viewModelShowFlexInfoViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelActive = null;
        boolean viewModelActiveGetValue = false;
        int viewModelActiveViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelHourDigitOneText = null;
        String viewModelHourDigitOneTextGetValue = null;
        LiveData<String> viewModelDayDigitTwoText = null;
        String viewModelDayDigitTwoTextGetValue = null;
        MutableLiveData<Boolean> viewModelHideOutFocusInformation = null;
        boolean viewModelHideOutFocusInformationGetValue = false;
        int viewModelHideOutFocusInformationViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelRemainingTicketText = null;
        String viewModelRemainingTicketTextGetValue = null;
        LiveData<String> viewModelFlexExtraInfoContent = null;
        String viewModelFlexExtraInfoContentGetValue = null;
        LiveData<String> viewModelTicketVariantName = null;
        String viewModelTicketVariantNameGetValue = null;
        LiveData<String> viewModelInFocusDateContent = null;
        String viewModelInFocusDateContentGetValue = null;
        String viewModelFlexExtraInfoTitle = null;
        LiveData<String> viewModelDayDigitOneText = null;
        String viewModelDayDigitOneTextGetValue = null;
        LiveData<Boolean> viewModelHideRepurchase = null;
        boolean viewModelHideRepurchaseGetValue = false;
        int viewModelHideRepurchaseViewVISIBLEViewGONE = 0;
        int viewModelHideRepurchaseViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelInFocusDateTitle = null;
        String viewModelInFocusDateTitleGetValue = null;
        LiveData<String> viewModelOutFocusDateContent = null;
        String viewModelOutFocusDateContentGetValue = null;
        LiveData<String> viewModelValidationCode = null;
        String viewModelValidationCodeGetValue = null;
        LiveData<String> viewModelMinuteDigitTwoText = null;
        String viewModelMinuteDigitTwoTextGetValue = null;
        LiveData<String> viewModelHourDigitTwoText = null;
        String viewModelHourDigitTwoTextGetValue = null;
        LiveData<Boolean> viewModelExpired = null;
        boolean viewModelExpiredGetValue = false;
        int viewModelExpiredColorTicketExpiredColorTicketValid = 0;
        int viewModelExpiredOutFocusDateTitleColor = 0;
        int viewModelExpiredOutFocusDateContentColor = 0;
        LiveData<String> viewModelOutFocusDateTitle = null;
        String viewModelOutFocusDateTitleGetValue = null;
        LiveData<String> viewModelUserFullName = null;
        String viewModelUserFullNameGetValue = null;
        LiveData<String> viewModelSecondDigitTwoText = null;
        String viewModelSecondDigitTwoTextGetValue = null;
        LiveData<Boolean> viewModelShowFlexExtraInfo = null;
        boolean viewModelShowFlexExtraInfoGetValue = false;
        int viewModelShowFlexExtraInfoViewVISIBLEViewGONE = 0;

        // 0x19ffffffff covers field bits 0 to 32 plus bits 35 and 36. When none of these is set,
        // every read below is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x19ffffffffL) != 0) {

            // Example: a FlexText emission sets 0x1, so 0x1 & 0x1800000001 is nonzero and only
            // this block and the matching write run. setViewModel sets 0x800000000, which also
            // matches here and in every other block.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                    if (viewModel != null) {
                        viewModelFlexText = viewModel.getFlexText();
                    }
                    // Registers the current LiveData under id 0, replacing whatever was registered
                    // before. With a null view model it passes null, so the old object stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelFlexText);
                    if (viewModelFlexText != null) {
                        viewModelFlexTextGetValue = viewModelFlexText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                    if (viewModel != null) {
                        viewModelShowMultiModalCard = viewModel.getShowMultiModalCard();
                    }
                    updateLiveDataRegistration(1, viewModelShowMultiModalCard);
                    // Reads the value at most once per pass. A LiveData that has not received a
                    // value yet gives null, which becomes false.
                    viewModelShowMultiModalCardGetValue = ViewDataBinding.safeUnbox(viewModelShowMultiModalCard != null ? viewModelShowMultiModalCard.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                    if (viewModel != null) {
                        viewModelVariantEnabled = viewModel.getVariantEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelVariantEnabled);
                    viewModelVariantEnabledGetValue = ViewDataBinding.safeUnbox(viewModelVariantEnabled != null ? viewModelVariantEnabled.getValue() : null);
                    // The branch bits chosen here are ORed only into the local dirtyFlags copy.
                    // mDirtyFlags is not changed by them.
                    if((dirtyFlags & 0x1800000004L) != 0) {
                        if(viewModelVariantEnabledGetValue) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    // Example: variantEnabled set to true gives View.VISIBLE for ticketRePurchase,
                    // while false or null gives View.GONE.
                    viewModelVariantEnabledViewVISIBLEViewGONE = ((viewModelVariantEnabledGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // From here on, each text field follows the same pattern: fetch, register under its
            // id, and read the String value, which stays null when the LiveData is null.
            if ((dirtyFlags & 0x1800000008L) != 0) {
                    if (viewModel != null) {
                        viewModelSecondDigitOneText = viewModel.getSecondDigitOneText();
                    }
                    updateLiveDataRegistration(3, viewModelSecondDigitOneText);
                    if (viewModelSecondDigitOneText != null) {
                        viewModelSecondDigitOneTextGetValue = viewModelSecondDigitOneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                    if (viewModel != null) {
                        viewModelMonthDigitOneText = viewModel.getMonthDigitOneText();
                    }
                    updateLiveDataRegistration(4, viewModelMonthDigitOneText);
                    if (viewModelMonthDigitOneText != null) {
                        viewModelMonthDigitOneTextGetValue = viewModelMonthDigitOneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                    if (viewModel != null) {
                        viewModelShowFlexPurchase = viewModel.getShowFlexPurchase();
                    }
                    updateLiveDataRegistration(5, viewModelShowFlexPurchase);
                    // A null or false showFlexPurchase hides ticketFlexPurchase with GONE, so the
                    // button takes no layout space.
                    viewModelShowFlexPurchaseGetValue = ViewDataBinding.safeUnbox(viewModelShowFlexPurchase != null ? viewModelShowFlexPurchase.getValue() : null);
                    if((dirtyFlags & 0x1800000020L) != 0) {
                        if(viewModelShowFlexPurchaseGetValue) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    viewModelShowFlexPurchaseViewVISIBLEViewGONE = ((viewModelShowFlexPurchaseGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                    if (viewModel != null) {
                        viewModelTicketCategoryName = viewModel.getTicketCategoryName();
                    }
                    updateLiveDataRegistration(6, viewModelTicketCategoryName);
                    if (viewModelTicketCategoryName != null) {
                        viewModelTicketCategoryNameGetValue = viewModelTicketCategoryName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                    if (viewModel != null) {
                        viewModelShowSeperator = viewModel.getShowSeperator();
                    }
                    updateLiveDataRegistration(7, viewModelShowSeperator);
                    // seperatorView is shown only on an explicit true. An unset LiveData leaves it
                    // GONE.
                    viewModelShowSeperatorGetValue = ViewDataBinding.safeUnbox(viewModelShowSeperator != null ? viewModelShowSeperator.getValue() : null);
                    if((dirtyFlags & 0x1800000080L) != 0) {
                        if(viewModelShowSeperatorGetValue) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                    viewModelShowSeperatorViewVISIBLEViewGONE = ((viewModelShowSeperatorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                    if (viewModel != null) {
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelProgressBarVisibility);
                    // Passed on as a plain boolean with no VISIBLE/GONE mapping.
                    // BindingAdapters.isVisible decides how progressBar reacts.
                    viewModelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressBarVisibility != null ? viewModelProgressBarVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                    if (viewModel != null) {
                        viewModelHideInFocusInformation = viewModel.getHideInFocusInformation();
                    }
                    updateLiveDataRegistration(9, viewModelHideInFocusInformation);
                    viewModelHideInFocusInformationGetValue = ViewDataBinding.safeUnbox(viewModelHideInFocusInformation != null ? viewModelHideInFocusInformation.getValue() : null);
                    if((dirtyFlags & 0x1800000200L) != 0) {
                        if(viewModelHideInFocusInformationGetValue) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    // Inverted mapping: true gives GONE and false gives VISIBLE, so the in-focus
                    // views stay shown until the view model says to hide them.
                    viewModelHideInFocusInformationViewGONEViewVISIBLE = ((viewModelHideInFocusInformationGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                    if (viewModel != null) {
                        viewModelMinuteDigitOneText = viewModel.getMinuteDigitOneText();
                    }
                    updateLiveDataRegistration(10, viewModelMinuteDigitOneText);
                    if (viewModelMinuteDigitOneText != null) {
                        viewModelMinuteDigitOneTextGetValue = viewModelMinuteDigitOneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                    if (viewModel != null) {
                        viewModelMonthDigitTwoText = viewModel.getMonthDigitTwoText();
                    }
                    updateLiveDataRegistration(11, viewModelMonthDigitTwoText);
                    if (viewModelMonthDigitTwoText != null) {
                        viewModelMonthDigitTwoTextGetValue = viewModelMonthDigitTwoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                    if (viewModel != null) {
                        viewModelShowFlexInfo = viewModel.getShowFlexInfo();
                    }
                    updateLiveDataRegistration(12, viewModelShowFlexInfo);
                    viewModelShowFlexInfoGetValue = ViewDataBinding.safeUnbox(viewModelShowFlexInfo != null ? viewModelShowFlexInfo.getValue() : null);
                    if((dirtyFlags & 0x1800001000L) != 0) {
                        if(viewModelShowFlexInfoGetValue) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    // One computed value drives both flexRemaining views, so they always appear or
                    // disappear together.
                    viewModelShowFlexInfoViewVISIBLEViewGONE = ((viewModelShowFlexInfoGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                    if (viewModel != null) {
                        viewModelActive = viewModel.getActive();
                    }
                    updateLiveDataRegistration(13, viewModelActive);
                    viewModelActiveGetValue = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.getValue() : null);
                    if((dirtyFlags & 0x1800002000L) != 0) {
                        if(viewModelActiveGetValue) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    // Example: active set to false makes all four countdown containers GONE in one
                    // pass, whatever their digit texts hold.
                    viewModelActiveViewVISIBLEViewGONE = ((viewModelActiveGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                    if (viewModel != null) {
                        viewModelHourDigitOneText = viewModel.getHourDigitOneText();
                    }
                    updateLiveDataRegistration(14, viewModelHourDigitOneText);
                    if (viewModelHourDigitOneText != null) {
                        viewModelHourDigitOneTextGetValue = viewModelHourDigitOneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                    if (viewModel != null) {
                        viewModelDayDigitTwoText = viewModel.getDayDigitTwoText();
                    }
                    updateLiveDataRegistration(15, viewModelDayDigitTwoText);
                    if (viewModelDayDigitTwoText != null) {
                        viewModelDayDigitTwoTextGetValue = viewModelDayDigitTwoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                    if (viewModel != null) {
                        viewModelHideOutFocusInformation = viewModel.getHideOutFocusInformation();
                    }
                    updateLiveDataRegistration(16, viewModelHideOutFocusInformation);
                    viewModelHideOutFocusInformationGetValue = ViewDataBinding.safeUnbox(viewModelHideOutFocusInformation != null ? viewModelHideOutFocusInformation.getValue() : null);
                    if((dirtyFlags & 0x1800010000L) != 0) {
                        if(viewModelHideOutFocusInformationGetValue) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    // Inverted like hideInFocusInformation. A null view model therefore leaves the
                    // out-focus views VISIBLE.
                    viewModelHideOutFocusInformationViewGONEViewVISIBLE = ((viewModelHideOutFocusInformationGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                    if (viewModel != null) {
                        viewModelRemainingTicketText = viewModel.getRemainingTicketText();
                    }
                    updateLiveDataRegistration(17, viewModelRemainingTicketText);
                    if (viewModelRemainingTicketText != null) {
                        viewModelRemainingTicketTextGetValue = viewModelRemainingTicketText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                    if (viewModel != null) {
                        viewModelFlexExtraInfoContent = viewModel.getFlexExtraInfoContent();
                    }
                    updateLiveDataRegistration(18, viewModelFlexExtraInfoContent);
                    if (viewModelFlexExtraInfoContent != null) {
                        viewModelFlexExtraInfoContentGetValue = viewModelFlexExtraInfoContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                    if (viewModel != null) {
                        viewModelTicketVariantName = viewModel.getTicketVariantName();
                    }
                    updateLiveDataRegistration(19, viewModelTicketVariantName);
                    if (viewModelTicketVariantName != null) {
                        viewModelTicketVariantNameGetValue = viewModelTicketVariantName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                    if (viewModel != null) {
                        viewModelInFocusDateContent = viewModel.getInFocusDateContent();
                    }
                    updateLiveDataRegistration(20, viewModelInFocusDateContent);
                    if (viewModelInFocusDateContent != null) {
                        viewModelInFocusDateContentGetValue = viewModelInFocusDateContent.getValue();
                    }
            }
            // flexExtraInfoTitle is a plain String, not LiveData. It is read only on a new view
            // model or a full refresh, and no registration watches it, so a later change in the
            // view model does not reach activeFlexCurrentDateTitle until one of those happens.
            if ((dirtyFlags & 0x1800000000L) != 0) {
                    if (viewModel != null) {
                        viewModelFlexExtraInfoTitle = viewModel.getFlexExtraInfoTitle();
                    }
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                    if (viewModel != null) {
                        viewModelDayDigitOneText = viewModel.getDayDigitOneText();
                    }
                    updateLiveDataRegistration(21, viewModelDayDigitOneText);
                    if (viewModelDayDigitOneText != null) {
                        viewModelDayDigitOneTextGetValue = viewModelDayDigitOneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                    if (viewModel != null) {
                        viewModelHideRepurchase = viewModel.getHideRepurchase();
                    }
                    updateLiveDataRegistration(22, viewModelHideRepurchase);
                    // The unboxed value feeds two opposite visibility results below. A null
                    // LiveData counts as false.
                    viewModelHideRepurchaseGetValue = ViewDataBinding.safeUnbox(viewModelHideRepurchase != null ? viewModelHideRepurchase.getValue() : null);
                    if((dirtyFlags & 0x1800400000L) != 0) {
                        if(viewModelHideRepurchaseGetValue) {
                                dirtyFlags |= 0x1000000000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    viewModelHideRepurchaseViewVISIBLEViewGONE = ((viewModelHideRepurchaseGetValue) ? (View.VISIBLE) : (View.GONE));
                    // The two values are always opposite. Example: hideRepurchase set to true
                    // gives VISIBLE for mboundView14 and GONE for mboundView20 and repurchase.
                    viewModelHideRepurchaseViewGONEViewVISIBLE = ((viewModelHideRepurchaseGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                    if (viewModel != null) {
                        viewModelInFocusDateTitle = viewModel.getInFocusDateTitle();
                    }
                    updateLiveDataRegistration(23, viewModelInFocusDateTitle);
                    if (viewModelInFocusDateTitle != null) {
                        viewModelInFocusDateTitleGetValue = viewModelInFocusDateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                    if (viewModel != null) {
                        viewModelOutFocusDateContent = viewModel.getOutFocusDateContent();
                    }
                    updateLiveDataRegistration(24, viewModelOutFocusDateContent);
                    if (viewModelOutFocusDateContent != null) {
                        viewModelOutFocusDateContentGetValue = viewModelOutFocusDateContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                    if (viewModel != null) {
                        viewModelValidationCode = viewModel.getValidationCode();
                    }
                    updateLiveDataRegistration(25, viewModelValidationCode);
                    if (viewModelValidationCode != null) {
                        viewModelValidationCodeGetValue = viewModelValidationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                    if (viewModel != null) {
                        viewModelMinuteDigitTwoText = viewModel.getMinuteDigitTwoText();
                    }
                    updateLiveDataRegistration(26, viewModelMinuteDigitTwoText);
                    if (viewModelMinuteDigitTwoText != null) {
                        viewModelMinuteDigitTwoTextGetValue = viewModelMinuteDigitTwoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                    if (viewModel != null) {
                        viewModelHourDigitTwoText = viewModel.getHourDigitTwoText();
                    }
                    updateLiveDataRegistration(27, viewModelHourDigitTwoText);
                    if (viewModelHourDigitTwoText != null) {
                        viewModelHourDigitTwoTextGetValue = viewModelHourDigitTwoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                    if (viewModel != null) {
                        viewModelExpired = viewModel.getExpired();
                    }
                    updateLiveDataRegistration(28, viewModelExpired);
                    // expired decides three colours at once. A null or false value picks the valid
                    // colours.
                    viewModelExpiredGetValue = ViewDataBinding.safeUnbox(viewModelExpired != null ? viewModelExpired.getValue() : null);
                    if((dirtyFlags & 0x1810000000L) != 0) {
                        if(viewModelExpiredGetValue) {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                    // getColorFromResource resolves each colour resource through the context of
                    // the view passed in, so the result follows that view's resources and theme.
                    // The coordinatorLayout background uses the colorTicket pair, and the two
                    // out-focus texts use the colorOnTicket pair.
                    viewModelExpiredColorTicketExpiredColorTicketValid = getColorFromResource(this.coordinatorLayout, viewModelExpiredGetValue ? R.color.colorTicketExpired : R.color.colorTicketValid);
                    viewModelExpiredOutFocusDateTitleColor = getColorFromResource(this.outFocusDateTitle, viewModelExpiredGetValue ? R.color.colorOnTicketExpired : R.color.colorOnTicketValid);
                    viewModelExpiredOutFocusDateContentColor = getColorFromResource(this.outFocusDateContent, viewModelExpiredGetValue ? R.color.colorOnTicketExpired : R.color.colorOnTicketValid);
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                    if (viewModel != null) {
                        viewModelOutFocusDateTitle = viewModel.getOutFocusDateTitle();
                    }
                    updateLiveDataRegistration(29, viewModelOutFocusDateTitle);
                    if (viewModelOutFocusDateTitle != null) {
                        viewModelOutFocusDateTitleGetValue = viewModelOutFocusDateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                    if (viewModel != null) {
                        viewModelUserFullName = viewModel.getUserFullName();
                    }
                    updateLiveDataRegistration(30, viewModelUserFullName);
                    if (viewModelUserFullName != null) {
                        viewModelUserFullNameGetValue = viewModelUserFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                    if (viewModel != null) {
                        viewModelSecondDigitTwoText = viewModel.getSecondDigitTwoText();
                    }
                    updateLiveDataRegistration(31, viewModelSecondDigitTwoText);
                    if (viewModelSecondDigitTwoText != null) {
                        viewModelSecondDigitTwoTextGetValue = viewModelSecondDigitTwoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900000000L) != 0) {
                    if (viewModel != null) {
                        viewModelShowFlexExtraInfo = viewModel.getShowFlexExtraInfo();
                    }
                    updateLiveDataRegistration(32, viewModelShowFlexExtraInfo);
                    // Example: showFlexExtraInfo set to true shows both activeFlexCurrentDate
                    // views, while false or null hides both.
                    viewModelShowFlexExtraInfoGetValue = ViewDataBinding.safeUnbox(viewModelShowFlexExtraInfo != null ? viewModelShowFlexExtraInfo.getValue() : null);
                    if((dirtyFlags & 0x1900000000L) != 0) {
                        if(viewModelShowFlexExtraInfoGetValue) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    viewModelShowFlexExtraInfoViewVISIBLEViewGONE = ((viewModelShowFlexExtraInfoGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The second phase starts here. Each test repeats the mask from the first phase, so a view
        // is written only when its value was computed in this pass. The other views keep what they
        // already show.
        if ((dirtyFlags & 0x1800040000L) != 0) {
            TextViewBindingAdapter.setText(this.activeFlexCurrentDateContent, viewModelFlexExtraInfoContentGetValue);
        }
        // Visibility here comes from bit 0x100000000, and the text of the content view comes from
        // bit 0x40000, so either can change without the other being written.
        if ((dirtyFlags & 0x1900000000L) != 0) {
            this.activeFlexCurrentDateContent.setVisibility(viewModelShowFlexExtraInfoViewVISIBLEViewGONE);
            this.activeFlexCurrentDateTitle.setVisibility(viewModelShowFlexExtraInfoViewVISIBLEViewGONE);
        }
        // The title is written only on a new view model or a full refresh, matching the point
        // where flexExtraInfoTitle was read.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            TextViewBindingAdapter.setText(this.activeFlexCurrentDateTitle, viewModelFlexExtraInfoTitle);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, viewModelTicketCategoryNameGetValue);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            TextViewBindingAdapter.setText(this.categoryVariant, viewModelTicketVariantNameGetValue);
        }
        // The background colour is converted to a drawable before it is set. The two out-focus
        // text colours change here in the same pass as the background, so the screen never mixes
        // expired and valid colours.
        if ((dirtyFlags & 0x1810000000L) != 0) {
            ViewBindingAdapter.setBackground(this.coordinatorLayout, Converters.convertColorToDrawable(viewModelExpiredColorTicketExpiredColorTicketValid));
            this.outFocusDateContent.setTextColor(viewModelExpiredOutFocusDateContentColor);
            this.outFocusDateTitle.setTextColor(viewModelExpiredOutFocusDateTitleColor);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            TextViewBindingAdapter.setText(this.dayDigitOne, viewModelDayDigitOneTextGetValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            TextViewBindingAdapter.setText(this.dayDigitTwo, viewModelDayDigitTwoTextGetValue);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            TextViewBindingAdapter.setText(this.flexRemainingContent, viewModelRemainingTicketTextGetValue);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            this.flexRemainingContent.setVisibility(viewModelShowFlexInfoViewVISIBLEViewGONE);
            this.flexRemainingTitle.setVisibility(viewModelShowFlexInfoViewVISIBLEViewGONE);
        }
        // All four containers share one visibility value.
        if ((dirtyFlags & 0x1800002000L) != 0) {
            this.flipboardCounterConstraint.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.hoursGroup.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.minutesGroup.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            this.secondsGroup.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            TextViewBindingAdapter.setText(this.hourDigitOne, viewModelHourDigitOneTextGetValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            TextViewBindingAdapter.setText(this.hourDigitTwo, viewModelHourDigitTwoTextGetValue);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            TextViewBindingAdapter.setText(this.inFocusDateContent, viewModelInFocusDateContentGetValue);
        }
        // Both in-focus views share the inverted visibility. Their texts come separately from bits
        // 0x100000 and 0x800000.
        if ((dirtyFlags & 0x1800000200L) != 0) {
            this.inFocusDateContent.setVisibility(viewModelHideInFocusInformationViewGONEViewVISIBLE);
            this.inFocusDateTitle.setVisibility(viewModelHideInFocusInformationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            TextViewBindingAdapter.setText(this.inFocusDateTitle, viewModelInFocusDateTitleGetValue);
        }
        // All three views change in the same pass, so mboundView14 and the pair
        // mboundView20/repurchase always show opposite states.
        if ((dirtyFlags & 0x1800400000L) != 0) {
            this.mboundView14.setVisibility(viewModelHideRepurchaseViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelHideRepurchaseViewGONEViewVISIBLE);
            this.repurchase.setVisibility(viewModelHideRepurchaseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            TextViewBindingAdapter.setText(this.minutesDigitOne, viewModelMinuteDigitOneTextGetValue);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            TextViewBindingAdapter.setText(this.minutesDigitTwo, viewModelMinuteDigitTwoTextGetValue);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            TextViewBindingAdapter.setText(this.monthDigitOne, viewModelMonthDigitOneTextGetValue);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAdapter.setText(this.monthDigitTwo, viewModelMonthDigitTwoTextGetValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            // Receives the unboxed showMultiModalCard value, which is false when the view model or
            // the LiveData is null.
            BindingAdapters.isVisible(this.multiModalTicketInformation, viewModelShowMultiModalCardGetValue);
        }
        // Both views always receive the same string from userFullName, including null.
        if ((dirtyFlags & 0x1840000000L) != 0) {
            TextViewBindingAdapter.setText(this.name, viewModelUserFullNameGetValue);
            TextViewBindingAdapter.setText(this.nameForEmpty, viewModelUserFullNameGetValue);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            TextViewBindingAdapter.setText(this.outFocusDateContent, viewModelOutFocusDateContentGetValue);
        }
        // Writes only visibility. The text and colour of the same views come from bits 0x1000000,
        // 0x20000000 and 0x10000000.
        if ((dirtyFlags & 0x1800010000L) != 0) {
            this.outFocusDateContent.setVisibility(viewModelHideOutFocusInformationViewGONEViewVISIBLE);
            this.outFocusDateTitle.setVisibility(viewModelHideOutFocusInformationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            TextViewBindingAdapter.setText(this.outFocusDateTitle, viewModelOutFocusDateTitleGetValue);
        }
        // Receives the unboxed progressBarVisibility value. It is false on a null view model.
        if ((dirtyFlags & 0x1800000100L) != 0) {
            BindingAdapters.isVisible(this.progressBar, viewModelProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            TextViewBindingAdapter.setText(this.secondsDigitOne, viewModelSecondDigitOneTextGetValue);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            TextViewBindingAdapter.setText(this.secondsDigitTwo, viewModelSecondDigitTwoTextGetValue);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            this.seperatorView.setVisibility(viewModelShowSeperatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            TextViewBindingAdapter.setText(this.ticketFlexPurchase, viewModelFlexTextGetValue);
        }
        // Tested against bit 36 only, so the listeners are attached on the first pass and on
        // invalidateAll, but not on setViewModel. They reach the view model at click time, so a
        // swapped model is still used.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.ticketFlexPurchase.setOnClickListener(mCallback1);
            this.ticketRePurchase.setOnClickListener(mCallback2);
        }
        // Text and visibility of ticketFlexPurchase are set under separate bits, 0x1 and 0x20.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            this.ticketFlexPurchase.setVisibility(viewModelShowFlexPurchaseViewVISIBLEViewGONE);
        }
        // ticketRePurchase follows variantEnabled, while the separate repurchase view follows
        // hideRepurchase. These are two independent flags.
        if ((dirtyFlags & 0x1800000004L) != 0) {
            this.ticketRePurchase.setVisibility(viewModelVariantEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            TextViewBindingAdapter.setText(this.validationCode, viewModelValidationCodeGetValue);
        }
    }

    /**
     * Reached from mCallback1 or mCallback2 when their button is clicked. mViewModel is read at
     * that moment, not when the listener was bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obtavo.basetrams.core.ui.purchasedtickets.FullScreenPurchasedTicketViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, both cases do nothing, so a click before setViewModel, or after
        // it is given null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // source 1 is the flex purchase button, source 2 the repurchase button
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    // Runs on the thread that delivered the click. Any result reaches the screen
                    // only through the LiveData values the view model updates.
                    viewModel.startGenerationJourney();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    // Runs only for source 2, and only when a view model is present at the time of
                    // the click.
                    viewModel.repurchaseTicket();
                }
                break;
        }
    }
}
