/*
 * Binds the journey planner screen to a JourneyPlannerViewModel. The constructor finds the 27
 * views under the root, wraps seven click ids in callback listeners and marks everything for a
 * first refresh. After that, setViewModel and the seven LiveData change handlers set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits, reads only the view-model values
 * whose bits were set, re-registers the matching LiveData and writes text, enabled state and
 * visibility into the views. Clicks on the seven listened views come back through
 * _internalCallbackOnClick, which forwards each id to one view-model action when a view model is
 * set.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

/**
 * Implements the click Listener interface so that one method, _internalCallbackOnClick, can serve
 * all seven click callbacks, which are told apart by the integer id each was built with.
 */
public class FragmentHomeUpdateBindingImpl extends FragmentHomeUpdateBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 to 26 of the bindings array. Slots 0 to 10 are not
        // listed here: they hold the root and the ten views whose tags the constructor clears,
        // which are the views this class writes to or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priority_message_card, 11);
        sViewsWithIds.put(R.id.priority_message_card_inner, 12);
        sViewsWithIds.put(R.id.priority_message_title, 13);
        sViewsWithIds.put(R.id.priority_message_content, 14);
        sViewsWithIds.put(R.id.priority_message_button, 15);
        sViewsWithIds.put(R.id.travel_alert_title, 16);
        sViewsWithIds.put(R.id.travel_alert_message, 17);
        sViewsWithIds.put(R.id.recent_search_card, 18);
        sViewsWithIds.put(R.id.recent_search_title, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.planner_card, 21);
        sViewsWithIds.put(R.id.planner_title, 22);
        sViewsWithIds.put(R.id.departing_from_til, 23);
        sViewsWithIds.put(R.id.arriving_at_til, 24);
        sViewsWithIds.put(R.id.intent_to_travel_title, 25);
        sViewsWithIds.put(R.id.intent_to_travel_content, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The number in each mCallback field name is not its click id. For example, mCallback50 is
     * built with id 4 and mCallback47 with id 1; the constructor holds the real pairing, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentHomeUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 27 slots, indexes 0 to 26, which is one more than
        // the highest slot in sViewsWithIds. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of LiveData fields this binding observes. It must match the local
        // field ids 0 to 6 used by updateLiveDataRegistration and onFieldChange. Each cast must
        // match the view type actually at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tag that was used to locate each bound view, so these views start with
        // no tag.
        this.adhocTravelWizardButton.setTag(null);
        this.arrivingAtTiet.setTag(null);
        this.departingFromTiet.setTag(null);
        this.findTramsButton.setTag(null);
        this.intentToTravelCard.setTag(null);
        // Slot 0 is the root CoordinatorLayout. It is kept only to clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.swapButton.setTag(null);
        this.timeText.setTag(null);
        this.travelAlertButton.setTag(null);
        this.travelAlertCard.setTag(null);
        // Tags the root with this binding, which lets the root view be mapped back to this binding
        // object later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 7 match the cases in _internalCallbackOnClick. The listeners are only attached
        // to views inside executeBindings, when flag 0x100 is set.
        mCallback50 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 7);
        // Sets flag 0x100, so the first executeBindings reads every value and attaches all seven
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. Nothing is lost,
                // because every update mask in executeBindings includes 0x100, so all blocks run
                // anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the derived or full-refresh bits, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every update mask (0x181, 0x184 and so on), so a new view model
            // re-reads all seven values and re-registers all LiveData fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, 0 to 6.
        // Returning true tells the base class the change needs a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDestinationLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDateTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowIntentToTravel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowServiceDisruption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelOriginLabel, int fieldId) {
        // Only a BR._all notification, which is the id a LiveData value change arrives with, marks
        // bit 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelDestinationLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateTimeFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIntentToTravel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIntentToTravel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowServiceDisruption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowServiceDisruption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and then zeros them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block below uses the same view model even if setViewModel
        // runs during this pass. When it is null, the strings stay null and the booleans stay
        // false.
        com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginLabel = null;
        java.lang.String viewModelOriginLabelGetValue = null;
        boolean viewModelSearchEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDestinationLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchEnabled = null;
        java.lang.String viewModelDateTimeFormattedGetValue = null;
        java.lang.String viewModelDestinationLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIntentToTravel = null;
        java.lang.Boolean viewModelProgressBarVisibilityGetValue = null;
        boolean viewModelProgressBarVisibilityGetValue_1 = false;
        java.lang.Boolean viewModelShowIntentToTravelGetValue = null;
        boolean viewModelShowIntentToTravelGetValue_1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowServiceDisruption = null;
        boolean originFilled = false;
        boolean destinationFilled = false;
        java.lang.Boolean viewModelSearchEnabledGetValue_1 = null;
        java.lang.Boolean viewModelShowServiceDisruptionGetValue = null;
        boolean viewModelShowServiceDisruptionGetValue_1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTimeFormatted = null;
        boolean viewModelProgressBarVisibilityGetValueBooleanFalse = false;

        // Mask 0x1ff covers bits 0 to 8. Bits 9 to 12 are not set before this point, so they are
        // only ever set by the branches inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on a full refresh, a new view model, or an originLabel change (0x100, 0x80 or
            // 0x1). For example, after invalidateAll, 0x100 matches, originFilled is read, and if
            // it is true, 0x1000 is added so the label block further down runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originFilled
                        originFilled = viewModel.getOriginFilled();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    // Picks exactly one of the two derived bits. Only 0x1000, set when
                    // originFilled is true, leads to originLabel being read.
                    if(originFilled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchEnabled
                        viewModelSearchEnabled = viewModel.getSearchEnabled();
                    }
                    // Rebinds local field 2 to the current searchEnabled LiveData, so a later
                    // change to it calls onFieldChange with id 2 and sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelSearchEnabled);


                    if (viewModelSearchEnabled != null) {
                        // read viewModel.searchEnabled.getValue()
                        viewModelSearchEnabledGetValue_1 = viewModelSearchEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchEnabled.getValue())
                    viewModelSearchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchEnabledGetValue_1);
            }
            // A single progressBarVisibility value drives two views in opposite ways. For example,
            // true shows progressBar and hides findTramsButton, while null or false hides
            // progressBar and shows findTramsButton.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                    viewModelProgressBarVisibilityGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisibility.getValue())
                    viewModelProgressBarVisibilityGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue)));
            }
            // Only the string is read here; a null LiveData or value leaves timeText set to null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTimeFormatted
                        viewModelDateTimeFormatted = viewModel.getDateTimeFormatted();
                    }
                    updateLiveDataRegistration(4, viewModelDateTimeFormatted);


                    if (viewModelDateTimeFormatted != null) {
                        // read viewModel.dateTimeFormatted.getValue()
                        viewModelDateTimeFormattedGetValue = viewModelDateTimeFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIntentToTravel
                        viewModelShowIntentToTravel = viewModel.getShowIntentToTravel();
                    }
                    updateLiveDataRegistration(5, viewModelShowIntentToTravel);


                    if (viewModelShowIntentToTravel != null) {
                        // read viewModel.showIntentToTravel.getValue()
                        viewModelShowIntentToTravelGetValue = viewModelShowIntentToTravel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIntentToTravel.getValue())
                    viewModelShowIntentToTravelGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIntentToTravelGetValue);
            }
            // Works the same way as the origin branch, with bit 0x400 when destinationFilled is
            // true and 0x200 when it is false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationFilled
                        destinationFilled = viewModel.getDestinationFilled();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(destinationFilled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // A null showServiceDisruption value unboxes to false and is passed to isVisible for
            // travelAlertCard.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showServiceDisruption
                        viewModelShowServiceDisruption = viewModel.getShowServiceDisruption();
                    }
                    updateLiveDataRegistration(6, viewModelShowServiceDisruption);


                    if (viewModelShowServiceDisruption != null) {
                        // read viewModel.showServiceDisruption.getValue()
                        viewModelShowServiceDisruptionGetValue = viewModelShowServiceDisruption.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showServiceDisruption.getValue())
                    viewModelShowServiceDisruptionGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowServiceDisruptionGetValue);
            }
        }
        // Reached only when originFilled was true in this pass. Otherwise
        // viewModelOriginLabelGetValue stays null, and the text set below clears
        // departingFromTiet.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.originLabel
                    viewModelOriginLabel = viewModel.getOriginLabel();
                }

            // Registered only inside this branch. If originFilled is false, the registration for
            // field 0 is not updated in this pass.
            updateLiveDataRegistration(0, viewModelOriginLabel);


                if (viewModelOriginLabel != null) {
                    // read viewModel.originLabel.getValue()
                    viewModelOriginLabelGetValue = viewModelOriginLabel.getValue();
                }
        }
        // Mirrors the origin label: destinationLabel is only read and registered when
        // destinationFilled was true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destinationLabel
                    viewModelDestinationLabel = viewModel.getDestinationLabel();
                }

            updateLiveDataRegistration(1, viewModelDestinationLabel);


                if (viewModelDestinationLabel != null) {
                    // read viewModel.destinationLabel.getValue()
                    viewModelDestinationLabelGetValue = viewModelDestinationLabel.getValue();
                }
        }
        // Runs whenever the destinationFilled branch ran. With a false result the value is still
        // null, so arrivingAtTiet is cleared rather than left with old text.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.arrivingAtTiet, viewModelDestinationLabelGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.departingFromTiet, viewModelOriginLabelGetValue);
        }
        // findTramsButton gets the negated flag and progressBar gets the flag itself, so the two
        // views are always set to opposite states.
        if ((dirtyFlags & 0x188L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.findTramsButton, viewModelProgressBarVisibilityGetValueBooleanFalse);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.progressBar, viewModelProgressBarVisibilityGetValue_1);
        }
        // Only a full refresh (0x100) attaches listeners. Setting a new view model does not
        // re-attach them, because each callback reads mViewModel when it is clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.adhocTravelWizardButton.setOnClickListener(mCallback53);
            this.arrivingAtTiet.setOnClickListener(mCallback49);
            this.departingFromTiet.setOnClickListener(mCallback48);
            this.findTramsButton.setOnClickListener(mCallback52);
            this.swapButton.setOnClickListener(mCallback50);
            this.timeText.setOnClickListener(mCallback51);
            this.travelAlertButton.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Enabled state follows searchEnabled, with null treated as false.
            this.findTramsButton.setEnabled(viewModelSearchEnabledGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.intentToTravelCard, viewModelShowIntentToTravelGetValue_1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelDateTimeFormattedGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.travelAlertCard, viewModelShowServiceDisruptionGetValue_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with in the constructor: 1 for
        // travelAlertButton, 2 for departingFromTiet, 3 for arrivingAtTiet, 4 for swapButton, 5
        // for timeText, 6 for findTramsButton and 7 for adhocTravelWizardButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // A click that arrives before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToServiceDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showOriginPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDestinationPicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.swapSections();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDatePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.findTrams();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToTravelWizard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.originLabel
        flag 1 (0x2L): viewModel.destinationLabel
        flag 2 (0x4L): viewModel.searchEnabled
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.dateTimeFormatted
        flag 5 (0x20L): viewModel.showIntentToTravel
        flag 6 (0x40L): viewModel.showServiceDisruption
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.destinationFilled is false
        flag 10 (0x400L): viewModel.destinationFilled is true
        flag 11 (0x800L): viewModel.originFilled is false
        flag 12 (0x1000L): viewModel.originFilled is true
    flag mapping end*/
}
