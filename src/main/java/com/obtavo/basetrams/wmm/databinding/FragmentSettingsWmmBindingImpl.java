/*
 * Connects the settings screen's views to a SettingsViewModel: it shows one of two cards depending
 * on whether the user is signed in, shows the version text, and sends ten button clicks to the
 * view model. State flows through mDirtyFlags. setViewModel, the signedIn LiveData observer and
 * invalidateAll each set a bit and request a rebind. executeBindings then reads and clears the
 * bits, and updates only the views those bits cover. Clicks arrive through OnClickListener
 * wrappers that carry a numeric source id, which _internalCallbackOnClick turns back into a view
 * model method call.
 */
package com.obtavo.basetrams.wmm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtavo.basetrams.wmm.R;

/**
 * Implements the click Listener so that every mCallbackN wrapper calls back into this one object,
 * which tells the buttons apart only by the id given to that wrapper.
 */
public class FragmentSettingsWmmBindingImpl extends FragmentSettingsWmmBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression, keyed by resource id; each value is the view's slot
     * (14 to 20) in the array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_details_section_title, 14);
        sViewsWithIds.put(R.id.appCompatImageView5, 15);
        sViewsWithIds.put(R.id.not_signed_in_title, 16);
        sViewsWithIds.put(R.id.not_signed_in_icon, 17);
        sViewsWithIds.put(R.id.not_signed_in_blurb, 18);
        sViewsWithIds.put(R.id.appCompatImageView10, 19);
        sViewsWithIds.put(R.id.information_section_title, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Card shown only while signedIn is true; mboundView6 below is its opposite and is shown only
     * while signedIn is false.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    /**
     * Each mCallbackN holds source id N, which must match a case in _internalCallbackOnClick; that
     * case decides which view model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSettingsWmmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 21 slots, one per bound or id-mapped view;
        // the private constructor below picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsWmmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable-field slot, local id 0, which is used for the
        // signedIn LiveData. The casts must follow the parent constructor's parameter order,
        // because a wrong index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used to find these views during mapping, now that the views are held in
        // fields.
        this.companyTermsAndConditions.setTag(null);
        this.delete.setTag(null);
        this.editDetails.setTag(null);
        this.feedback.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.paymentServiceTermsAndConditions.setTag(null);
        this.privacyPolicy.setTag(null);
        this.serviceInformation.setTag(null);
        this.signin.setTag(null);
        this.versionCodeDescription.setTag(null);
        this.zonalMapDownload.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads the
        // view model's state.
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 means the whole value changed. Setting 0x1 and returning true asks for a
     * rebind that refreshes the card visibility.
     */
    private boolean onChangeViewModelSignedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change that arrives during this pass
        // sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSignedInGetValueViewGoneViewVisible = 0;
        java.lang.String viewModelVersionCode = null;
        com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel = mViewModel;
        int viewModelSignedInGetValueViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignedIn = null;
        boolean viewModelSignedInGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signedIn
                    viewModelSignedIn = viewModel.getSignedIn();
                }
                // Moves the observer to the current view model's LiveData; passing null when there
                // is no view model stops observing the old one.
                updateLiveDataRegistration(0, viewModelSignedIn);


                // read ViewModel.signedIn.getValue()
                viewModelSignedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignedIn != null ? viewModelSignedIn.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSignedInGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.signedIn.getValue() ? View.GONE : View.VISIBLE
                viewModelSignedInGetValueViewGoneViewVisible = ((viewModelSignedInGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.signedIn.getValue() ? View.VISIBLE : View.GONE
                viewModelSignedInGetValueViewVisibleViewGone = ((viewModelSignedInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The version code is re-read only when the view model changed or on a full rebind,
            // not when only signedIn changed; with no view model the text becomes null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionCode
                        viewModelVersionCode = viewModel.getVersionCode();
                    }
            }
        }
        // Listeners go on once per full rebind. They hold no view model reference, so replacing
        // the view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each button with a source id, for example delete with 4 and signin with 5; the
            // matching case in _internalCallbackOnClick must name the intended method.
            this.companyTermsAndConditions.setOnClickListener(mCallback6);
            this.delete.setOnClickListener(mCallback4);
            this.editDetails.setOnClickListener(mCallback1);
            this.feedback.setOnClickListener(mCallback2);
            this.logout.setOnClickListener(mCallback3);
            this.paymentServiceTermsAndConditions.setOnClickListener(mCallback7);
            this.privacyPolicy.setOnClickListener(mCallback8);
            this.serviceInformation.setOnClickListener(mCallback9);
            this.signin.setOnClickListener(mCallback5);
            this.zonalMapDownload.setOnClickListener(mCallback10);
        }
        // Example: signedIn true sets mboundView1 to VISIBLE and mboundView6 to GONE; false, null
        // or no view model gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelSignedInGetValueViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelSignedInGetValueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionCodeDescription, viewModelVersionCode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mViewModel is copied into a local before the null check, so a concurrent
            // setViewModel(null) cannot clear it between the check and the call; with no view
            // model the click does nothing.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_8 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_8 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_8 = (viewModel_8) != (null);
                if (viewModelJavaLangObjectNull_8) {


                    viewModel_8.onPrivacyPolicyClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_6 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_6 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_6 = (viewModel_6) != (null);
                if (viewModelJavaLangObjectNull_6) {


                    viewModel_6.onCompanyTermsAndConditionsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    viewModel_4.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel_2.onFeedbackClick();
                }
                break;
            }
            // Id 10 comes from the zonalMapDownload button.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_10 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_10 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_10 = (viewModel_10) != (null);
                if (viewModelJavaLangObjectNull_10) {


                    viewModel_10.onZonalMapDownloadClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_9 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_9 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_9 = (viewModel_9) != (null);
                if (viewModelJavaLangObjectNull_9) {


                    viewModel_9.onServiceInformationClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_7 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_7 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_7 = (viewModel_7) != (null);
                if (viewModelJavaLangObjectNull_7) {


                    viewModel_7.onPaymentServiceTermsAndConditionsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_5 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_5 = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    viewModel_5.onSignInClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel_3.onLogoutClick();
                }
                break;
            }
            // Id 1 comes from the editDetails button, the last mapping in this switch.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.wmm.ui.settings.SettingsViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onEditDetailsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
