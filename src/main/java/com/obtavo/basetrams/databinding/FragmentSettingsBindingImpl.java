/*
 * Connects the settings layout to SettingsViewModel through three flag-driven steps. setViewModel
 * stores the model and schedules a rebind. executeBindings reads the model's signedIn LiveData to
 * choose which of two cards is visible, and on a full refresh it attaches nine click listeners.
 * Each click is routed through _internalCallbackOnClick to the matching view-model method. A
 * dirty-flag bitmask, guarded by this object's lock, records what changed between setters,
 * LiveData callbacks and the rebind pass. The LiveData is observed as local field 0, so a change
 * to signedIn re-runs the bindings without the fragment's help.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

/**
 * Implements the Listener interface so that each OnClickListener in mCallback1 to mCallback9
 * forwards its numeric id to _internalCallbackOnClick on this binding.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * mboundView5, together with mboundView1 above, are the two cards whose visibility
     * executeBindings drives from signedIn. Slot 1 shows when signed in, and slot 5 shows when
     * signed out.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    // listeners
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, and slots 1 to 12 hold the two cards and the ten
        // text rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the signedIn LiveData watched as field 0. The cast indices must
        // match the layout's slot order; for example, slot 2 is editDetails and slot 12 is
        // versionCodeDescription.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        // Clears the binding tags the layout left on these views. setRootTag then records this
        // binding on the root.
        this.companyTermsAndConditions.setTag(null);
        this.editDetails.setTag(null);
        this.feedback.setTag(null);
        this.logout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView5.setTag(null);
        this.paymentServiceTermsAndConditions.setTag(null);
        this.privacyPolicy.setTag(null);
        this.serviceInformation.setTag(null);
        this.signin.setTag(null);
        this.zonalMapDownload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        // The second argument is the id handed back to _internalCallbackOnClick. Ids 1 to 9 must
        // stay in step with its case labels.
        mCallback2 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 9);
        // Runs after all nine listeners exist, so the first executeBindings pass (flag 0x4) has
        // them to attach.
        invalidateAll();
    }

    /**
     * The flags are 0x1 for signedIn changed, 0x2 for viewModel replaced and 0x4 for a full
     * refresh. Assigning 0x4 rather than OR-ing drops the other bits, but none are needed: the
     * visibility step tests 0x7 and the listener step tests 0x4, so one pass with 0x4 redoes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three flags is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // layout lacks that variable. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.settings.SettingsViewModel ViewModel) {
        // Stores the model first, then sets 0x2 under the lock and requests a rebind, so
        // executeBindings reads the new model. Null is accepted; it shows the signed-out card and
        // all clicks are ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the signedIn LiveData registered in executeBindings, is tracked. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignedIn, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 and returning true lets
        // ViewDataBinding schedule a rebind that re-reads the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh flags and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignedIn = null;
        boolean viewModelSignedInGetValue = false;

        // 0x7 covers all three flags, so a model swap, a signedIn change or a full refresh each
        // re-read signedIn.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignedIn()
                        viewModelSignedIn = viewModel.getSignedIn();
                    }
                    // Moves observation to the current model's LiveData and drops the old one, or
                    // stops observing when it is null. LiveData is only observed while the binding
                    // has a lifecycle owner set.
                    updateLiveDataRegistration(0, viewModelSignedIn);

                    // safeUnbox maps a null Boolean to false, so no model, no LiveData or no value
                    // yet all count as signed out.
                    if (viewModelSignedIn != null) {
                        // read viewModel.getSignedIn().getValue()
                        viewModelSignedInGetValue = ViewDataBinding.safeUnbox(viewModelSignedIn.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Exactly one card is visible. With signedIn true, slot 1 is VISIBLE and slot 5 is
            // GONE; with false, the reverse.
            this.mboundView1.setVisibility(viewModelSignedInGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView5.setVisibility(viewModelSignedInGetValue ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editDetails.setOnClickListener(mCallback1);
            this.feedback.setOnClickListener(mCallback2);
            this.logout.setOnClickListener(mCallback3);
            this.signin.setOnClickListener(mCallback4);
            this.companyTermsAndConditions.setOnClickListener(mCallback5);
            this.paymentServiceTermsAndConditions.setOnClickListener(mCallback6);
            this.privacyPolicy.setOnClickListener(mCallback7);
            this.serviceInformation.setOnClickListener(mCallback8);
            this.zonalMapDownload.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing if no model is set; the
        // local copy means a concurrent setViewModel cannot null it between the check and the
        // call. Ids map as: 1 editDetails, 2 feedback, 3 logout, 4 signin, 5 company terms, 6
        // payment terms, 7 privacy policy, 8 service information, 9 zonal map download.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditDetailsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFeedbackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLogoutClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignInClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCompanyTermsAndConditionsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPaymentServiceTermsAndConditionsClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onServiceInformationClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onZonalMapDownloadClick();
                }
                break;
            }
        }
    }
    // callback mappings
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 to mCallback9, like mCallback1 above, are one final listener per clickable row.
     * Each is assigned in the constructor and attached by executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    /* flag mapping
        flag 0 (0x1L): viewModel.signedIn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
