/*
 * Binds a registration form layout to a RegisterViewModel in both directions: LiveData values are
 * pushed into text fields, switches, input-layout errors, a date field, a progress bar and image
 * controls, and user edits are written back into the view model. Each observed LiveData has a
 * local field id from 0 to 16 and one bit in mDirtyFlags. A change sets that bit through
 * onFieldChange, a rebind is requested, and executeBindings copies and clears the flags, then
 * rereads only the dirty LiveData and updates only the views they feed. Text watchers and
 * checked-change listeners call the InverseBindingListener fields, which write the view's state
 * into the matching MutableLiveData of whatever mViewModel is at that moment. Clicks on five views
 * carry a numeric source id into _internalCallbackOnClick, which calls a view model method.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.ui.register.register.RegisterViewModel;

/**
 * Implements the click wrapper's Listener interface so all five wrappers built in the constructor
 * report back into this one object, which then chooses the view model method by source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts take part in binding, so this null goes to mapBindings unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds layout ids for views that have an id but no binding expression, each paired with its
     * fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 21 to 32 are filled from this map. Slots 0 to 20 belong to views with expressions,
        // which mapBindings finds without it. Each slot number must agree with the matching cast
        // in the private constructor, for example slot 22 cast to MaterialCardView and slot 23 to
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.required_hint_card, 21);
        sViewsWithIds.put(R.id.account_details_card, 22);
        sViewsWithIds.put(R.id.account_details_title, 23);
        sViewsWithIds.put(R.id.personal_details_card, 24);
        sViewsWithIds.put(R.id.personal_details_title, 25);
        sViewsWithIds.put(R.id.profile_image_border, 26);
        sViewsWithIds.put(R.id.profile_image_description, 27);
        sViewsWithIds.put(R.id.additional_information_card, 28);
        sViewsWithIds.put(R.id.additional_information_title, 29);
        // The date-of-birth input layout appears here because it has no expression of its own,
        // while the date field inside it is bound and takes slot 13.
        sViewsWithIds.put(R.id.date_of_birth_til, 30);
        sViewsWithIds.put(R.id.registration_card, 31);
        sViewsWithIds.put(R.id.agree_to_communications_title, 32);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    // listeners
    @Nullable
    private InverseBindingListener agreeToCommunicationsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the communications switch reports a checked change. It reads isChecked and
        // writes it into the view model's agreeToCommunications LiveData. setValue notifies
        // observers at once, so this write comes back through
        // onChangeViewModelAgreeToCommunications as bit 0x1000 and leads to a rebind that sets the
        // same checked state on the switch again.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeToCommunications()
            //         is viewModel.getAgreeToCommunications().setValue((java.lang.Boolean)((boolean) agreeToCommunicationsSwitch.isChecked()))
            boolean callbackArg_0 = agreeToCommunicationsSwitch.isChecked();
            // localize variables  for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Two null checks guard the write: the view model may not be bound yet, and its getter
            // may return null. In either case the user's change stays on the switch only, and
            // nothing is thrown.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getAgreeToCommunications()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeToCommunications = viewModel.getAgreeToCommunications();
                // viewModel.getAgreeToCommunications() != null
                boolean viewModelAgreeToCommunicationsJavaLangObjectNull = false;
                // viewModel.getAgreeToCommunications() != null
                viewModelAgreeToCommunicationsJavaLangObjectNull = (viewModelAgreeToCommunications) != (null);
                if (viewModelAgreeToCommunicationsJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean here. LiveData.setValue must run on
                    // the main thread, which holds because the switch listener fires there.
                    viewModelAgreeToCommunications.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener agreeToTermsAndConditionsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the communications switch, but it feeds agreeTermsAndConditions. A later
        // rebind driven by bit 0x80 writes the value back with setChecked. Clicking the terms
        // title is a separate path (source id 4) and does not change this value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeTermsAndConditions()
            //         is viewModel.getAgreeTermsAndConditions().setValue((java.lang.Boolean)((boolean) agreeToTermsAndConditionsSwitch.isChecked()))
            boolean callbackArg_0 = agreeToTermsAndConditionsSwitch.isChecked();
            // localize variables  for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model means the toggle is not recorded anywhere, so the switch and the
            // view model can disagree until the next full rebind.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getAgreeTermsAndConditions()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeTermsAndConditions = viewModel.getAgreeTermsAndConditions();
                // viewModel.getAgreeTermsAndConditions() != null
                boolean viewModelAgreeTermsAndConditionsJavaLangObjectNull = false;
                // viewModel.getAgreeTermsAndConditions() != null
                viewModelAgreeTermsAndConditionsJavaLangObjectNull = (viewModelAgreeTermsAndConditions) != (null);
                if (viewModelAgreeTermsAndConditionsJavaLangObjectNull) {




                    // After this write, executeBindings reads the value through safeUnbox, so the
                    // Boolean stored here round-trips to the same primitive.
                    viewModelAgreeTermsAndConditions.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the text watcher on confirmPassword after each edit. getTextString turns the
        // field's CharSequence into a String, and a null text stays null. The result replaces
        // confirmPassword's value. The error text for this field is not worked out here; it
        // arrives separately through getConfirmPasswordError on field id 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmPassword()
            //         is viewModel.getConfirmPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables  for thread safety
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            // mViewModel was read once into a local above, so the check and the getter calls below
            // see the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                // If getConfirmPassword returns null, the typed text is kept only in the view, and
                // no error is raised.
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // This write triggers field id 16 and bit 0x10000. The next pass then calls
                    // setText on confirmPassword with this same string.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Example of a full round trip: the user types "a" in email, the watcher calls this
        // method, getTextString gives "a", and getEmail().setValue("a") fires the observer for
        // field id 5. onChangeViewModelEmail sets bit 0x20, and executeBindings rereads email and
        // calls setText with "a", which matches the current text.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables  for thread safety
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped entirely while no view model is bound, so early typing is not stored.
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Only the email value is written. Validation results, if any, come back
                    // through getEmailError on field id 3 and are shown on emailTil.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // The firstName view feeds the view model's getForename LiveData, and the next pass writes
        // it back through bit 0x1. Its error comes separately through getForenameError and bit
        // 0x2000.
        @Override
        public void onChange() {
            // Inverse of viewModel.getForename()
            //         is viewModel.getForename().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables  for thread safety
            // viewModel.getForename()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForename = null;
            // viewModel.getForename() != null
            boolean viewModelForenameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or forename LiveData drops the edit without error.
            if (viewModelJavaLangObjectNull) {


                viewModelForename = viewModel.getForename();

                viewModelForenameJavaLangObjectNull = (viewModelForename) != (null);
                if (viewModelForenameJavaLangObjectNull) {




                    viewModelForename.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // The lastName view feeds getSurname, which is field id 2 with bit 0x4. Its error string
        // comes from getSurnameError on field id 14 with bit 0x4000.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSurname()
            //         is viewModel.getSurname().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables  for thread safety
            // viewModel.getSurname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
            // viewModel.getSurname() != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurname = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {




                    // The cast is a no-op because callbackArg_0 is already a String; null passes
                    // through as null.
                    viewModelSurname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // The password view feeds getPassword, which is field id 15 with bit 0x8000. It is kept
        // apart from confirmPassword (bit 0x10000), so an edit in one field never rereads or
        // rewrites the other.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables  for thread safety
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Each keystroke causes one setValue here and one rebind pass for bit 0x8000.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener postcodeandroidTextAttrChanged = new InverseBindingListener() {
        // The postcode view feeds getPostcode, which is field id 11 with bit 0x800. Its error
        // comes back on field id 4 with bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPostcode()
            //         is viewModel.getPostcode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            // localize variables  for thread safety
            // viewModel.getPostcode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPostcode() != null
            boolean viewModelPostcodeJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    // Like the other text inverses, this stores exactly what the field shows. No
                    // trimming or format change happens on this path.
                    viewModelPostcode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 33 slots, 0 to 32, from view tags
     * and from sViewsWithIds. mDirtyFlags starts at -1, with every bit set, until invalidateAll in
     * the private constructor overwrites it.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 to the base class as the number of observed LiveData slots, which matches field
     * ids 0 to 16 in onFieldChange. Each slot is cast to its view type, so a layout change that
     * moves a view to a different slot makes these casts throw ClassCastException.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tag that marked each bound view during layout scanning, so those tags are
        // free once the views are held in fields.
        this.agreeToCommunicationsSwitch.setTag(null);
        this.agreeToTermsAndConditionsSwitch.setTag(null);
        this.agreeToTermsAndConditionsTitle.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordTil.setTag(null);
        this.dateOfBirth.setTag(null);
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.firstName.setTag(null);
        this.firstNameTil.setTag(null);
        this.lastName.setTag(null);
        this.lastNameTil.setTag(null);
        // Slot 19 is a bound button that has no field in the base class, so this class keeps it.
        // Its clicks go to onRegisterButtonClick, and it receives the negation of the progress
        // flag that the progress bar receives.
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        this.postcode.setTag(null);
        this.postcodeTil.setTag(null);
        this.profileImage.setTag(null);
        this.progressBar.setTag(null);
        this.removeImageButton.setTag(null);
        this.scrollingView.setTag(null);
        // Links the root view to this binding so that lookups starting from the root can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 5);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 1 for
        // profile image, 2 for remove image, 3 for date of birth, 4 for terms title and 5 for the
        // slot-19 button. They are attached to views only in the 0x40000 block of executeBindings.
        mCallback19 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 4);
        // Comes last because the first executeBindings pass reads the callback fields and listener
        // fields set above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x40000 alone instead of ORing it in. Every block mask in
     * executeBindings includes that bit, so the next pass rereads every LiveData, refreshes every
     * view, and also attaches the watchers and click listeners, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the view-model bit 0x20000, means executeBindings has
            // work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is recognised. Any other id returns false so the caller can
     * tell it was ignored. A non-null object of another type fails the cast with
     * ClassCastException, while null passes through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.register.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20000, which is part of every LiveData block mask. The next pass therefore calls
     * every getter on the new view model, moves each observer registration to the new LiveData
     * (dropping the old ones), and refreshes all views. Watchers and click listeners are not
     * reattached because they read mViewModel each time they fire. Passing null gives null texts
     * and errors and unchecked switches.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.register.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding's own properties that the viewModel property changed.
        // The view update itself still waits for the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this with the local field id that was given to
     * updateLiveDataRegistration when that LiveData emits. Ids 0 to 16 each map to one handler,
     * and the casts depend on the same pairing used in executeBindings; for example, id 6 is
     * always registered with getImageUri. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForename((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPostcodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 7 :
                return onChangeViewModelAgreeTermsAndConditions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDateOfBirthString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPostcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAgreeToCommunications((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelForenameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSurnameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit equal to 1 shifted left by its field id: id 0 gives 0x1 and id 16
     * gives 0x10000. It then returns true so the base class requests a rebind. LiveData changes
     * arrive with fieldId BR._all, and any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelForename(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForename, int fieldId) {
        if (fieldId == BR._all) {
            // The lock matches the one in executeBindings, so a bit set here is either seen by the
            // copy there or kept for the next pass, and never cleared unread.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 1 with bit 0x2 only feeds the error shown on confirmPasswordTil. It has no inverse
     * listener because the view never writes errors back.
     */
    private boolean onChangeViewModelConfirmPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostcodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls reading the image URI and also the remove-image button's visibility, which
     * is computed from it.
     */
    private boolean onChangeViewModelImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeTermsAndConditions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeTermsAndConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes two views at once, the progress bar and the slot-19 button, which take
     * opposite values.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date-of-birth text is one-way: there is no watcher on that field, and changes reach the
     * view model only through the click handler for source id 3.
     */
    private boolean onChangeViewModelDateOfBirthString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirthString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostcode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeToCommunications(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeToCommunications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForenameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelForenameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurnameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSurnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password bit 0x8000 and the confirm-password bit 0x10000 are separate, so a change to
     * one never rewrites the other field's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only on the local copy. A LiveData
     * change that arrives mid-pass sets a fresh bit in mDirtyFlags and causes another pass instead
     * of being lost. Values are read first, with observers registered along the way, and views are
     * written in a second phase. All value locals start as null or false, so a missing view model
     * or LiveData leads to null texts and errors and false flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelForenameGetValue = null;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForename = null;
        java.lang.String viewModelSurnameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        java.lang.String viewModelPostcodeGetValue = null;
        boolean viewModelProgressBarVisibilityGetValueViewModelProgressBarVisibilityGetValueInvokeNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeTermsAndConditions = null;
        java.lang.String viewModelDateOfBirthStringGetValue = null;
        java.lang.String viewModelPostcodeErrorGetValue = null;
        boolean viewModelProgressBarVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelForenameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfBirthString = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelSurnameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSurnameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeToCommunications = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        boolean viewModelAgreeToCommunicationsGetValue = false;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelForenameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostcodeError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelImageUri = null;
        boolean viewModelImageUriGetValueJavaLangObjectNull = false;
        int viewModelImageUriGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmPasswordError = null;
        boolean viewModelAgreeTermsAndConditionsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        android.net.Uri viewModelImageUriGetValue = null;
        // mViewModel is read once, so the whole pass uses a single view model even if setViewModel
        // runs at the same time.
        RegisterViewModel viewModel = mViewModel;

        // 0x7ffff covers bits 0 to 18: the 17 LiveData bits, the view-model bit 0x20000 and the
        // full-invalidate bit 0x40000. If none of these is set, the read phase is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block mask is the LiveData's own bit plus 0x60000, which is the view-model bit
            // and the invalidate-all bit. For example, a surname edit sets 0x4: 0x4 & 0x60001 is
            // 0, so forename is not reread, but 0x4 & 0x60004 is nonzero, so the surname block
            // runs.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getForename()
                        viewModelForename = viewModel.getForename();
                    }
                    // Registers this binding as the observer of the forename LiveData under field
                    // id 0, replacing any earlier registration for that id; passing null
                    // unregisters. LiveData observation only becomes active once a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, viewModelForename);


                    if (viewModelForename != null) {
                        // read viewModel.getForename().getValue()
                        viewModelForenameGetValue = viewModelForename.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmPasswordError()
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    // Error LiveData are read-only in this class: their values flow only to the
                    // input layouts' error adapter.
                    updateLiveDataRegistration(1, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.getConfirmPasswordError().getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSurname()
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(2, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.getSurname().getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailError()
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(3, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.getEmailError().getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPostcodeError()
                        viewModelPostcodeError = viewModel.getPostcodeError();
                    }
                    updateLiveDataRegistration(4, viewModelPostcodeError);


                    if (viewModelPostcodeError != null) {
                        // read viewModel.getPostcodeError().getValue()
                        viewModelPostcodeErrorGetValue = viewModelPostcodeError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageUri()
                        viewModelImageUri = viewModel.getImageUri();
                    }
                    // Field id 6 is registered even when the URI value is null, so the button's
                    // visibility updates as soon as an image is chosen.
                    updateLiveDataRegistration(6, viewModelImageUri);


                    // A null URI, or a null LiveData, makes the remove-image button GONE. Any
                    // non-null URI makes it VISIBLE.
                    if (viewModelImageUri != null) {
                        // read viewModel.getImageUri().getValue()
                        viewModelImageUriGetValue = viewModelImageUri.getValue();
                    }


                    // read viewModel.getImageUri().getValue() == null
                    viewModelImageUriGetValueJavaLangObjectNull = (viewModelImageUriGetValue) == (null);
                // The branch taken is recorded in the local copy of the flags only; mDirtyFlags is
                // not changed here.
                if((dirtyFlags & 0x60040L) != 0) {
                    if(viewModelImageUriGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.getImageUri().getValue() == null ? View.GONE : View.VISIBLE
                    viewModelImageUriGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelImageUriGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgreeTermsAndConditions()
                        viewModelAgreeTermsAndConditions = viewModel.getAgreeTermsAndConditions();
                    }
                    updateLiveDataRegistration(7, viewModelAgreeTermsAndConditions);


                    if (viewModelAgreeTermsAndConditions != null) {
                        // read viewModel.getAgreeTermsAndConditions().getValue()
                        viewModelAgreeTermsAndConditionsGetValue = ViewDataBinding.safeUnbox(viewModelAgreeTermsAndConditions.getValue());
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().getValue()
                        viewModelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressBarVisibility.getValue());
                    }


                    // read !viewModel.getProgressBarVisibility().getValue()
                    viewModelProgressBarVisibilityGetValueViewModelProgressBarVisibilityGetValueInvokeNot = !viewModelProgressBarVisibilityGetValue;
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateOfBirthString()
                        viewModelDateOfBirthString = viewModel.getDateOfBirthString();
                    }
                    // Field id 9 observes a read-only LiveData, which matches the date field
                    // having no inverse listener.
                    updateLiveDataRegistration(9, viewModelDateOfBirthString);


                    if (viewModelDateOfBirthString != null) {
                        // read viewModel.getDateOfBirthString().getValue()
                        viewModelDateOfBirthStringGetValue = viewModelDateOfBirthString.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordError()
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(10, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.getPasswordError().getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPostcode()
                        viewModelPostcode = viewModel.getPostcode();
                    }
                    updateLiveDataRegistration(11, viewModelPostcode);


                    if (viewModelPostcode != null) {
                        // read viewModel.getPostcode().getValue()
                        viewModelPostcodeGetValue = viewModelPostcode.getValue();
                    }
            }
            // 0x61000 is the communications bit 0x1000 plus 0x60000. Only that switch's setChecked
            // depends on it.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgreeToCommunications()
                        viewModelAgreeToCommunications = viewModel.getAgreeToCommunications();
                    }
                    updateLiveDataRegistration(12, viewModelAgreeToCommunications);


                    if (viewModelAgreeToCommunications != null) {
                        // read viewModel.getAgreeToCommunications().getValue()
                        viewModelAgreeToCommunicationsGetValue = ViewDataBinding.safeUnbox(viewModelAgreeToCommunications.getValue());
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getForenameError()
                        viewModelForenameError = viewModel.getForenameError();
                    }
                    updateLiveDataRegistration(13, viewModelForenameError);


                    if (viewModelForenameError != null) {
                        // read viewModel.getForenameError().getValue()
                        viewModelForenameErrorGetValue = viewModelForenameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSurnameError()
                        viewModelSurnameError = viewModel.getSurnameError();
                    }
                    updateLiveDataRegistration(14, viewModelSurnameError);


                    if (viewModelSurnameError != null) {
                        // read viewModel.getSurnameError().getValue()
                        viewModelSurnameErrorGetValue = viewModelSurnameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(15, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x70000 is the confirm-password bit 0x10000 plus 0x60000, the last of the seventeen
            // LiveData blocks.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmPassword()
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(16, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.getConfirmPassword().getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61000L) != 0) {

            // Runs only after all reads are done. The library's setChecked returns early when the
            // switch already has that state, so the echo caused by the inverse listener stops
            // here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeToCommunicationsSwitch, viewModelAgreeToCommunicationsGetValue);
        }
        // Only a full invalidation attaches the watchers and click listeners, and that happens
        // through the constructor. Replacing the view model does not run this block. The listeners
        // still reach the new view model because they read mViewModel when they fire.
        if ((dirtyFlags & 0x40000L) != 0) {

            // The plain OnCheckedChangeListener is null, so the only reaction to a toggle is the
            // inverse listener that writes into agreeToCommunications.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeToCommunicationsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeToCommunicationsSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeToTermsAndConditionsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeToTermsAndConditionsSwitchandroidCheckedAttrChanged);
            this.agreeToTermsAndConditionsTitle.setOnClickListener(mCallback22);
            // Only the after-change hook, the inverse listener, is supplied. The library adapter
            // replaces any watcher it attached to this view before instead of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            // Clicking the date field goes to source id 3, onDateOfBirthButtonClick; typed input
            // is not bound for this field.
            this.dateOfBirth.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // The slot-19 button sends source id 5 to onRegisterButtonClick.
            this.mboundView19.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
            // Clicking the profile image goes to source id 1, onPhotoButtonClick, and the remove
            // button goes to source id 2, removeImage.
            this.profileImage.setOnClickListener(mCallback19);
            this.removeImageButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeToTermsAndConditionsSwitch, viewModelAgreeTermsAndConditionsGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // The library setText leaves the field alone when the new text matches what it already
            // shows. Writing back the value the user just typed therefore does not refire the
            // watcher or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // The app's BindingAdapters.error receives the raw String, which is null when there is
            // no view model, no error LiveData, or no value.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.confirmPasswordTil, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Text comes only from getDateOfBirthString, so the field shows whatever string the
            // view model has prepared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthStringGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.emailTil, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelForenameGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.firstNameTil, viewModelForenameErrorGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.lastNameTil, viewModelSurnameErrorGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The two isVisible calls always get opposite booleans, so the slot-19 button and the
            // progress bar are driven by one source.
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.mboundView19, viewModelProgressBarVisibilityGetValueViewModelProgressBarVisibilityGetValueInvokeNot);
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.progressBar, viewModelProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.passwordTil, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, viewModelPostcodeGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.postcodeTil, viewModelPostcodeErrorGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // The visibility computed in the read phase is applied here: GONE for a null URI,
            // VISIBLE otherwise.
            this.removeImageButton.setVisibility(viewModelImageUriGetValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the click wrappers with the id each one was built with. Every case rereads
        // mViewModel and does nothing if it is null, so clicks made before a view model is bound
        // are dropped. Ids outside 1 to 5 have no effect.
        switch(sourceId) {
            // Source id 4 comes from the terms-and-conditions title. It does not change the terms
            // switch's value.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTermsAndConditionsButtonClick();
                }
                break;
            }
            // Source id 1 comes from the profile image.
            case 1: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhotoButtonClick();
                }
                break;
            }
            // Source id 5 comes from the slot-19 button.
            case 5: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterButtonClick();
                }
                break;
            }
            // Source id 2 comes from the remove-image button. Any change to the image URI LiveData
            // comes back through field id 6 and updates this button's visibility.
            case 2: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeImage();
                }
                break;
            }
            // Source id 3 comes from the date-of-birth field. Any change to the date string
            // LiveData is shown through field id 9.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDateOfBirthButtonClick();
                }
                break;
            }
        }
    }
    // Listeners
    // callback mappings
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Wrapper with source id 5, attached to the slot-19 button. Like the others it is assigned
     * once in the constructor and attached only when bit 0x40000 is set.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Wrapper with source id 2, attached to the remove-image button.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Wrapper with source id 3, attached to the date-of-birth field.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Wrapper with source id 1, attached to the profile image.
     */
    private final android.view.View.OnClickListener mCallback19;
}
