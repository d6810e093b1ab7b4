/*
 * Connects the payment-address dialog layout to a DialogUserPaymentAddressViewModel in both
 * directions: values from the view model's LiveData fields are pushed into eight input fields, the
 * done button's label and six error-bearing input layouts, and text typed into those views is
 * written back into the view model's MutableLiveData fields. Each change is first recorded as a
 * bit in mDirtyFlags by setViewModel, invalidateAll or the onChange handlers reached through
 * onFieldChange, and a rebind is requested. executeBindings later takes and clears those bits and
 * rereads and reapplies only the values whose bits are set. Every LiveData read there is
 * registered under a fixed local id from 0 to 15, and that is the id onFieldChange receives when
 * the LiveData changes. Clicks on the cancel and done buttons return through
 * _internalCallbackOnClick and are forwarded to the view model, and are ignored while no view
 * model is set.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

/**
 * Implements the click-callback Listener so that the two click listeners built in the constructor
 * can hand clicks back to this binding as a plain number, which _internalCallbackOnClick turns
 * into a view model call.
 */
public class DialogUserPaymentAddressBindingImpl extends DialogUserPaymentAddressBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind, so mapBindings only has to
     * place views from this one layout into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slot in the bindings
     * array; the bound views are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six views put here get slots 17 to 22, after the tagged slots 0 to 16, which is why
        // mapBindings is asked for an array of 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_inf_lin, 17);
        sViewsWithIds.put(R.id.payment_info, 18);
        sViewsWithIds.put(R.id.scrolling_view, 19);
        sViewsWithIds.put(R.id.payment_address_card, 20);
        sViewsWithIds.put(R.id.extended_til, 21);
        sViewsWithIds.put(R.id.line3_til, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries number 1 and mCallback7 carries number 2. Both are built once in the
     * constructor and are attached to the buttons only on a pass in which flag 0x20000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the city field once executeBindings has installed this
        // listener through setTextWatcher. The field's current text is read and written into
        // viewModel.city. When the view model or its city LiveData is null, the typed text is
        // dropped and the view model does not see it.
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;

            // The null checks run on the local copy, so the view model used for the write is the
            // same one that was checked.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {

                    // Setting the value notifies the LiveData's observers, including this
                    // binding's own registration at local id 15. onChangeViewModelCity then sets
                    // flag 0x8000, and the next executeBindings writes the same text back into the
                    // field. The adapter's setText leaves the view alone when the text is
                    // unchanged, which ends the round trip instead of looping.
                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // text-change callbacks arrive there.
                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the city listener, for the country field: the typed text goes into
     * viewModel.country. The echo returns through local id 10 and flag 0x400, and nothing is
     * written while the view model or its country LiveData is null.
     */
    private androidx.databinding.InverseBindingListener countryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.country.getValue()
            //         is viewModel.country.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(country);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.country != null
            boolean viewModelCountryJavaLangObjectNull = false;
            // viewModel.country
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountry = viewModel.getCountry();

                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {

                    // Triggers onChangeViewModelCountry, so the next pass reapplies this value to
                    // the country field, where an unchanged text is left as it is.
                    viewModelCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the country code field's text into viewModel.countrycode. The echo returns through
     * local id 8 and flag 0x100. Errors for this value are shown on countrycodealpha2Til, which is
     * bound separately under local id 12.
     */
    private androidx.databinding.InverseBindingListener countrycodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countrycode.getValue()
            //         is viewModel.countrycode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countrycode);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.countrycode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountrycode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countrycode != null
            boolean viewModelCountrycodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountrycode = viewModel.getCountrycode();

                viewModelCountrycodeJavaLangObjectNull = (viewModelCountrycode) != (null);
                if (viewModelCountrycodeJavaLangObjectNull) {

                    // Skipped silently when getCountrycode returns null, so a view model that
                    // never creates this LiveData simply loses edits to the field.
                    viewModelCountrycode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches the done button's own text rather than an input field and copies its label into
     * viewModel.done. When executeBindings sets the button text from viewModel.done, the resulting
     * text change lands here again with an equal string.
     */
    private androidx.databinding.InverseBindingListener doneButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.done.getValue()
            //         is viewModel.done.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(doneButton);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.done
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDone = null;
            // viewModel.done != null
            boolean viewModelDoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDone = viewModel.getDone();

                viewModelDoneJavaLangObjectNull = (viewModelDone) != (null);
                if (viewModelDoneJavaLangObjectNull) {

                    // The value stored is whatever label the button shows at that moment, read
                    // through getTextString, and the change reaches this binding again under local
                    // id 7 and flag 0x80.
                    viewModelDone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the extended-address field's text into viewModel.extendedAddress. Its echo travels
     * through local id 14 and flag 0x4000. Its input layout extended_til has no binding and only
     * sits in slot 21.
     */
    private androidx.databinding.InverseBindingListener extendedAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.extendedAddress.getValue()
            //         is viewModel.extendedAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extendedAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.extendedAddress != null
            boolean viewModelExtendedAddressJavaLangObjectNull = false;
            // viewModel.extendedAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtendedAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExtendedAddress = viewModel.getExtendedAddress();

                viewModelExtendedAddressJavaLangObjectNull = (viewModelExtendedAddress) != (null);
                if (viewModelExtendedAddressJavaLangObjectNull) {

                    // A null extendedAddress LiveData makes edits here go nowhere, while
                    // executeBindings still binds null text to the field.
                    viewModelExtendedAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third address line's text into viewModel.line3. Its echo travels through local id
     * 13 and flag 0x2000. Its layout line3_til is unbound and sits in slot 22.
     */
    private androidx.databinding.InverseBindingListener line3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.line3.getValue()
            //         is viewModel.line3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(line3);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.line3 != null
            boolean viewModelLine3JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.line3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLine3 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLine3 = viewModel.getLine3();

                viewModelLine3JavaLangObjectNull = (viewModelLine3) != (null);
                if (viewModelLine3JavaLangObjectNull) {

                    // Leads to onChangeViewModelLine3 and a later setText on the same field with
                    // the same string.
                    viewModelLine3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone number field's text into viewModel.phonenumber. Its echo travels through
     * local id 9 and flag 0x200, while the phone number error from local id 11 is shown on
     * phonenumberTil.
     */
    private androidx.databinding.InverseBindingListener phonenumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phonenumber.getValue()
            //         is viewModel.phonenumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phonenumber);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phonenumber != null
            boolean viewModelPhonenumberJavaLangObjectNull = false;
            // viewModel.phonenumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonenumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhonenumber = viewModel.getPhonenumber();

                viewModelPhonenumberJavaLangObjectNull = (viewModelPhonenumber) != (null);
                if (viewModelPhonenumberJavaLangObjectNull) {

                    // The text is stored exactly as getTextString returns it; nothing here trims
                    // or validates it.
                    viewModelPhonenumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the postcode field's text into viewModel.postcode. Its echo travels through local id
     * 1 and flag 0x2, and postcodeError under local id 3 goes to postalcodeTil.
     */
    private androidx.databinding.InverseBindingListener postcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.getValue()
            //         is viewModel.postcode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postcode != null
            boolean viewModelPostcodeJavaLangObjectNull = false;
            // viewModel.postcode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {

                    // Passed on only when both the view model and its postcode LiveData exist.
                    viewModelPostcode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the street address field's text into viewModel.streetaddress. Its echo travels
     * through local id 0 and flag 0x1, and streetaddressError under local id 2 goes to streetTil.
     */
    private androidx.databinding.InverseBindingListener streetaddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.streetaddress.getValue()
            //         is viewModel.streetaddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetaddress);
            // localize variables for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
            // viewModel.streetaddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetaddress = null;
            // viewModel.streetaddress != null
            boolean viewModelStreetaddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStreetaddress = viewModel.getStreetaddress();

                viewModelStreetaddressJavaLangObjectNull = (viewModelStreetaddress) != (null);
                if (viewModelStreetaddressJavaLangObjectNull) {

                    // Marks flag 0x1 through onChangeViewModelStreetaddress, so the next pass
                    // touches only the street text and whatever other bits are pending.
                    viewModelStreetaddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set and is replaced by 0x20000 when the constructor calls
     * invalidateAll. Every later read or write of this field in the class holds the lock on this,
     * because LiveData changes, setViewModel and executeBindings may interleave.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 23-element array. Slots 0 to 16 hold views found
     * by their layout tags, and slots 17 to 22 hold the views listed in sViewsWithIds.
     */
    public DialogUserPaymentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 given to the superclass is the number of local observable ids, 0 to 15. It must match
     * the ids used by updateLiveDataRegistration in executeBindings and the cases in
     * onFieldChange.
     */
    private DialogUserPaymentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ScrollView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The bound views were located through their layout tags; each tag is cleared once the
        // view is in hand, so the views carry no tag left over from the layout.
        this.cancelButton.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.countryTil.setTag(null);
        this.countrycode.setTag(null);
        this.countrycodealpha2Til.setTag(null);
        this.doneButton.setTag(null);
        this.extendedAddress.setTag(null);
        this.line3.setTag(null);
        this.localityTil.setTag(null);
        // The root LinearLayout sits in slot 0 and is held in a field of this class, since nothing
        // is bound to it apart from the tag cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phonenumber.setTag(null);
        this.phonenumberTil.setTag(null);
        this.postalcodeTil.setTag(null);
        this.postcode.setTag(null);
        this.streetTil.setTag(null);
        this.streetaddress.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        // mCallback6 above carries number 1, which _internalCallbackOnClick turns into
        // onCancelButtonClick, and this one carries 2, which becomes onDoneButtonClick. The
        // numbers must stay in step with that switch.
        mCallback7 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are assigned because the first pass, driven by flag 0x20000,
        // attaches them to the buttons and installs all text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 instead of adding to them. This is enough because every mask
     * in executeBindings includes 0x20000: one pass rereads all sixteen LiveData fields, reapplies
     * every view value and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The rebind request is made after the lock is released, so the lock is never held while
        // the rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, for example right after setViewModel and before the
     * following executeBindings has cleared the bits.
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
     * Accepts only BR.viewModel and returns false for any other variable id without changing
     * anything. A value passed for BR.viewModel that is not a DialogUserPaymentAddressViewModel
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10000, which is part of every LiveData mask. The next pass therefore rereads all
     * sixteen fields from the new view model and re-registers the observers, dropping the old view
     * model's LiveData. Text watchers and click listeners are not reinstalled, because they read
     * mViewModel each time they fire. Passing null makes that pass bind null everywhere and detach
     * all registrations.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets anything observing this binding's properties hear that the viewModel variable
        // changed, separately from the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index under which executeBindings registered a LiveData, so each case
     * casts to the type stored at that index and sets the matching flag bit. An id outside 0 to 15
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetaddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreetaddressError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostcodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCityError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCountryError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCountrycode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhonenumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPhonenumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCountrycodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLine3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelExtendedAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 only when fieldId is BR._all, the field id a LiveData change is reported
     * with, and then returns true so the base binding schedules a rebind. Any other field id
     * returns false and changes nothing. On the next pass, only the street address read and its
     * setText run, unless other bits are pending.
     */
    private boolean onChangeViewModelStreetaddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetaddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 for local id 1 causes the postcode value to be reread and applied to the postcode
     * field on the next pass.
     */
    private boolean onChangeViewModelPostcode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 for local id 2 causes the street address error to be reread and passed to streetTil
     * through BindingAdapters.error.
     */
    private boolean onChangeViewModelStreetaddressError(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetaddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 for local id 3 causes the postcode error to be passed to postalcodeTil.
     */
    private boolean onChangeViewModelPostcodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostcodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 for local id 4 causes the city error to be passed to localityTil, the layout that
     * holds the city field.
     */
    private boolean onChangeViewModelCityError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 for local id 5 causes the done button's visibility to be recomputed as the inverse
     * of this Boolean.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40 for local id 6 causes the country error to be passed to countryTil.
     */
    private boolean onChangeViewModelCountryError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 for local id 7 causes the done button's label to be reset from viewModel.done.
     */
    private boolean onChangeViewModelDone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 for local id 8 causes the country code value to be reapplied to the countrycode
     * field.
     */
    private boolean onChangeViewModelCountrycode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountrycode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x200 for local id 9 causes the phone number value to be reapplied to the phonenumber
     * field.
     */
    private boolean onChangeViewModelPhonenumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonenumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400 for local id 10 causes the country value to be reapplied to the country field.
     */
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x800 for local id 11 causes the phone number error to be passed to phonenumberTil.
     */
    private boolean onChangeViewModelPhonenumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhonenumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x1000 for local id 12 causes the country code error to be passed to
     * countrycodealpha2Til.
     */
    private boolean onChangeViewModelCountrycodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountrycodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2000 for local id 13 causes the line3 value to be reapplied to the line3 field.
     */
    private boolean onChangeViewModelLine3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLine3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4000 for local id 14 causes the extended address value to be reapplied to the
     * extendedAddress field.
     */
    private boolean onChangeViewModelExtendedAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtendedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8000 for local id 15 causes the city value to be reapplied to the city field.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages. The first stage reads each LiveData whose mask
     * matches, re-registering it under its local id, and the second pushes the read values into
     * the views under the same masks. Values not read stay null but are never applied, because the
     * write for each value uses the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being wiped out by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreetaddressError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetaddress = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountrycodeError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        java.lang.String viewModelStreetaddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhonenumberError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostcodeError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtendedAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLine3 = null;
        java.lang.String viewModelCountrycodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountrycode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonenumber = null;
        java.lang.String viewModelDoneGetValue = null;
        java.lang.String viewModelPhonenumberErrorget = null;
        java.lang.String viewModelPhonenumberGetValue = null;
        // Read once for the whole pass, so every block in it sees the same view model even if
        // setViewModel runs meanwhile; such a swap sets 0x10000 again for another pass.
        com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
        java.lang.Boolean progressBarVisibilityInvert = null;
        java.lang.String viewModelCountryErrorget = null;
        java.lang.String viewModelCountrycodeErrorget = null;
        java.lang.String viewModelPostcodeErrorget = null;
        java.lang.String viewModelCityErrorget = null;
        java.lang.String viewModelStreetaddressErrorget = null;
        java.lang.String viewModelPostcodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;
        java.lang.String viewModelLine3GetValue = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelExtendedAddressGetValue = null;

        // Covers all eighteen flag bits, so the read stage is skipped only when the pass starts
        // with no bits at all.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is the field's own bit joined with 0x10000 (new view model) and 0x20000
            // (full refresh). For example, 0x30001 is 0x1 | 0x10000 | 0x20000, so the street
            // address is reread when it changed, when the view model was swapped, or after
            // invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // read viewModel.streetaddress
                    viewModelStreetaddress = null;
                if ((dirtyFlags & 0x30001L) != 0) {

                        // read viewModel.streetaddress.getValue()
                    if (viewModel != null) {
                        // read viewModel.streetaddress
                        viewModelStreetaddress = viewModel.getStreetaddress();
                    }
                    // Points observer slot 0 at the LiveData just obtained, or clears it when
                    // null. Its later changes then reach onFieldChange as local id 0, and changes
                    // to a LiveData from a previous view model no longer do.
                    updateLiveDataRegistration(0, viewModelStreetaddress);


                    if (viewModelStreetaddress != null) {
                        // read viewModel.streetaddress.getValue()
                        viewModelStreetaddressGetValue = viewModelStreetaddress.getValue();
                    }
                }
            }
            // Same pattern for postcode under local id 1. When the view model is null, the
            // registration is cleared and null is later set as the postcode text.
            if ((dirtyFlags & 0x30002L) != 0) {

                    // read viewModel.postcode
                    viewModelPostcode = null;
                if ((dirtyFlags & 0x30002L) != 0) {

                        // read viewModel.postcode.getValue()
                    if (viewModel != null) {
                        // read viewModel.postcode
                        viewModelPostcode = viewModel.getPostcode();
                    }
                    updateLiveDataRegistration(1, viewModelPostcode);


                    if (viewModelPostcode != null) {
                        // read viewModel.postcode.getValue()
                        viewModelPostcodeGetValue = viewModelPostcode.getValue();
                    }
                }
            }
            // Reads the street address error under local id 2. The error text may be null, and
            // that null is still passed on to streetTil.
            if ((dirtyFlags & 0x30004L) != 0) {

                    // read viewModel.streetaddressError
                    viewModelStreetaddressError = null;
                    // read viewModel.streetaddressError.getValue()
                    viewModelStreetaddressErrorget = null;
                if ((dirtyFlags & 0x30004L) != 0) {

                        // read viewModel.streetaddressError.getValue()
                    if (viewModel != null) {
                        // read viewModel.streetaddressError
                        viewModelStreetaddressError = viewModel.getStreetaddressError();
                    }
                    updateLiveDataRegistration(2, viewModelStreetaddressError);


                    if (viewModelStreetaddressError != null) {
                        // read viewModel.streetaddressError.getValue()
                        viewModelStreetaddressErrorget = viewModelStreetaddressError.getValue();
                    }
                }
            }
            // Reads the postcode error under local id 3 for postalcodeTil.
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read viewModel.postcodeError
                    viewModelPostcodeError = null;
                    // read viewModel.postcodeError.getValue()
                    viewModelPostcodeErrorget = null;
                if ((dirtyFlags & 0x30008L) != 0) {

                        // read viewModel.postcodeError.getValue()
                    if (viewModel != null) {
                        // read viewModel.postcodeError
                        viewModelPostcodeError = viewModel.getPostcodeError();
                    }
                    updateLiveDataRegistration(3, viewModelPostcodeError);


                    if (viewModelPostcodeError != null) {
                        // read viewModel.postcodeError.getValue()
                        viewModelPostcodeErrorget = viewModelPostcodeError.getValue();
                    }
                }
            }
            // Reads the city error under local id 4. This one is shown on localityTil, not on a
            // layout named after the city.
            if ((dirtyFlags & 0x30010L) != 0) {

                    // read viewModel.cityError
                    viewModelCityError = null;
                    // read viewModel.cityError.getValue()
                    viewModelCityErrorget = null;
                if ((dirtyFlags & 0x30010L) != 0) {

                        // read viewModel.cityError.getValue()
                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    updateLiveDataRegistration(4, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorget = viewModelCityError.getValue();
                    }
                }
            }
            // Computes the done button's visibility from progressBarVisibility under local id 5. A
            // true value hides the button and a false or missing value shows it.
            if ((dirtyFlags & 0x30020L) != 0) {

                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = null;
                    // read !viewModel.progressBarVisibility.getValue()
                    progressBarVisibilityInvert = null;
                    // read viewModel.progressBarVisibility.getValue()
                    boolean viewModelProgressBarVisibilityGet = false;
                if ((dirtyFlags & 0x30020L) != 0) {

                        // read !viewModel.progressBarVisibility.getValue()
                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelProgressBarVisibility);


                    // safeUnbox turns a null Boolean into false. A LiveData that has not yet been
                    // set therefore counts as no progress, and the button stays visible.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibility.getValue());
                    }


                    // Example: getValue returns TRUE, so the invert is false and isVisible
                    // receives false. If viewModel is null, the read is skipped, the local stays
                    // false and the invert is true.
                    progressBarVisibilityInvert = !viewModelProgressBarVisibilityGet;
                }
            }
            // Reads the country error under local id 6 for countryTil.
            if ((dirtyFlags & 0x30040L) != 0) {

                    // read viewModel.countryError
                    viewModelCountryError = null;
                    // read viewModel.countryError.getValue()
                    viewModelCountryErrorget = null;
                if ((dirtyFlags & 0x30040L) != 0) {

                        // read viewModel.countryError.getValue()
                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }
                    updateLiveDataRegistration(6, viewModelCountryError);


                    if (viewModelCountryError != null) {
                        // read viewModel.countryError.getValue()
                        viewModelCountryErrorget = viewModelCountryError.getValue();
                    }
                }
            }
            // Reads the done label under local id 7. This is the same LiveData the done button's
            // text watcher writes into.
            if ((dirtyFlags & 0x30080L) != 0) {

                    // read viewModel.done
                    viewModelDone = null;
                if ((dirtyFlags & 0x30080L) != 0) {

                        // read viewModel.done.getValue()
                    if (viewModel != null) {
                        // read viewModel.done
                        viewModelDone = viewModel.getDone();
                    }
                    updateLiveDataRegistration(7, viewModelDone);




                    if (viewModelDone != null) {
                        // read viewModel.done.getValue()
                        viewModelDoneGetValue = viewModelDone.getValue();
                    }
                }
            }
            // Reads the country code under local id 8 for the countrycode field.
            if ((dirtyFlags & 0x30100L) != 0) {

                    // read viewModel.countrycode
                    viewModelCountrycode = null;
                if ((dirtyFlags & 0x30100L) != 0) {

                        // read viewModel.countrycode.getValue()
                    if (viewModel != null) {
                        // read viewModel.countrycode
                        viewModelCountrycode = viewModel.getCountrycode();
                    }
                    updateLiveDataRegistration(8, viewModelCountrycode);




                    if (viewModelCountrycode != null) {
                        // read viewModel.countrycode.getValue()
                        viewModelCountrycodeGetValue = viewModelCountrycode.getValue();
                    }
                }
            }
            // Reads the phone number under local id 9 for the phonenumber field.
            if ((dirtyFlags & 0x30200L) != 0) {

                    // read viewModel.phonenumber
                    viewModelPhonenumber = null;
                if ((dirtyFlags & 0x30200L) != 0) {

                        // read viewModel.phonenumber.getValue()
                    if (viewModel != null) {
                        // read viewModel.phonenumber
                        viewModelPhonenumber = viewModel.getPhonenumber();
                    }
                    updateLiveDataRegistration(9, viewModelPhonenumber);




                    if (viewModelPhonenumber != null) {
                        // read viewModel.phonenumber.getValue()
                        viewModelPhonenumberGetValue = viewModelPhonenumber.getValue();
                    }
                }
            }
            // Reads the country under local id 10 for the country field.
            if ((dirtyFlags & 0x30400L) != 0) {

                    // read viewModel.country
                    viewModelCountry = null;
                if ((dirtyFlags & 0x30400L) != 0) {

                        // read viewModel.country.getValue()
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(10, viewModelCountry);




                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
                }
            }
            // Reads the phone number error under local id 11. Its result local keeps its null
            // initial value when this block does not run, but it is then not applied.
            if ((dirtyFlags & 0x30800L) != 0) {

                    // read viewModel.phonenumberError
                    viewModelPhonenumberError = null;
                if ((dirtyFlags & 0x30800L) != 0) {

                        // read viewModel.phonenumberError.getValue()
                    if (viewModel != null) {
                        // read viewModel.phonenumberError
                        viewModelPhonenumberError = viewModel.getPhonenumberError();
                    }
                    updateLiveDataRegistration(11, viewModelPhonenumberError);


                    if (viewModelPhonenumberError != null) {
                        // read viewModel.phonenumberError.getValue()
                        viewModelPhonenumberErrorget = viewModelPhonenumberError.getValue();
                    }
                }
            }
            // Reads the country code error under local id 12 for countrycodealpha2Til.
            if ((dirtyFlags & 0x31000L) != 0) {

                    // read viewModel.countrycodeError
                    viewModelCountrycodeError = null;
                if ((dirtyFlags & 0x31000L) != 0) {

                        // read viewModel.countrycodeError.getValue()
                    if (viewModel != null) {
                        // read viewModel.countrycodeError
                        viewModelCountrycodeError = viewModel.getCountrycodeError();
                    }
                    updateLiveDataRegistration(12, viewModelCountrycodeError);


                    if (viewModelCountrycodeError != null) {
                        // read viewModel.countrycodeError.getValue()
                        viewModelCountrycodeErrorget = viewModelCountrycodeError.getValue();
                    }
                }
            }
            // Reads line3 under local id 13 for the line3 field.
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read viewModel.line3
                    viewModelLine3 = null;
                if ((dirtyFlags & 0x32000L) != 0) {

                        // read viewModel.line3.getValue()
                    if (viewModel != null) {
                        // read viewModel.line3
                        viewModelLine3 = viewModel.getLine3();
                    }
                    updateLiveDataRegistration(13, viewModelLine3);




                    if (viewModelLine3 != null) {
                        // read viewModel.line3.getValue()
                        viewModelLine3GetValue = viewModelLine3.getValue();
                    }
                }
            }
            // Reads the extended address under local id 14 for the extendedAddress field.
            if ((dirtyFlags & 0x34000L) != 0) {

                    // read viewModel.extendedAddress
                    viewModelExtendedAddress = null;
                if ((dirtyFlags & 0x34000L) != 0) {

                        // read viewModel.extendedAddress.getValue()
                    if (viewModel != null) {
                        // read viewModel.extendedAddress
                        viewModelExtendedAddress = viewModel.getExtendedAddress();
                    }
                    updateLiveDataRegistration(14, viewModelExtendedAddress);




                    if (viewModelExtendedAddress != null) {
                        // read viewModel.extendedAddress.getValue()
                        viewModelExtendedAddressGetValue = viewModelExtendedAddress.getValue();
                    }
                }
            }
            // Reads the city under local id 15. Its mask 0x38000 joins bit 0x8000 with the two
            // refresh bits.
            if ((dirtyFlags & 0x38000L) != 0) {

                    // read viewModel.city
                    viewModelCity = null;
                if ((dirtyFlags & 0x38000L) != 0) {

                        // read viewModel.city.getValue()
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(15, viewModelCity);




                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
                }
            }
        }
        // Runs only on a full refresh. setViewModel's 0x10000 does not reinstall these, since
        // every listener looks up mViewModel each time it fires.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.cancelButton.setOnClickListener(mCallback6);
            // Installs a watcher whose only hook is the inverse listener. The three null callbacks
            // leave no before, during or after text hooks of their own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.country, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countrycode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countrycodeandroidTextAttrChanged);
            // The done button gets both a click listener and, below, a text watcher, so clicks and
            // label changes both reach the view model.
            this.doneButton.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doneButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doneButtonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extendedAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, extendedAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.line3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, line3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonenumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonenumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetaddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetaddressandroidTextAttrChanged);
        }
        // From here on, every write uses the same mask as its read. A value is only pushed when it
        // was freshly read in this pass, for example city only when 0x8000, 0x10000 or 0x20000 is
        // set.
        if ((dirtyFlags & 0x38000L) != 0) {

            // Example: the user types "Oslo". The city listener stores it and flag 0x8000 is set,
            // so this pass reads "Oslo" back. The adapter's setText then sees equal text and
            // leaves the field and cursor untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The country error string, possibly null, is handed to BindingAdapters.error for
            // countryTil.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.countryTil, viewModelCountryErrorget);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countrycode, viewModelCountrycodeGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // The country code error is routed to countrycodealpha2Til, the layout around the
            // countrycode field.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.countrycodealpha2Til, viewModelCountrycodeErrorget);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Sets the button label from viewModel.done. When the label changes, the done text
            // watcher fires and writes the same string back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelDoneGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // safeUnbox is applied again because progressBarVisibilityInvert is a boxed Boolean.
            // It is non-null whenever this mask matches, since the read block always assigns it.
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.doneButton, androidx.databinding.ViewDataBinding.safeUnbox(progressBarVisibilityInvert));
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Pushes the extended address text, or null when the view model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendedAddress, viewModelExtendedAddressGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Pushes the line3 text under flag 0x2000 or a refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line3, viewModelLine3GetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // The city error goes to localityTil, paired with the read under local id 4.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.localityTil, viewModelCityErrorget);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Pushes the phone number text under flag 0x200 or a refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phonenumber, viewModelPhonenumberGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The phone number error goes to phonenumberTil, paired with the read under local id
            // 11.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.phonenumberTil, viewModelPhonenumberErrorget);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The postcode error goes to postalcodeTil, paired with the read under local id 3.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.postalcodeTil, viewModelPostcodeErrorget);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Pushes the postcode text under flag 0x2 or a refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, viewModelPostcodeGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The street address error goes to streetTil, paired with the read under local id 2.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.streetTil, viewModelStreetaddressErrorget);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Pushes the street address text under flag 0x1 or a refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetaddress, viewModelStreetaddressGetValue);
        }
    }
    /**
     * Receives the number given to each click listener in the constructor. The clicked view passed
     * in is not used, and the view model is read at click time, so a view model swapped in later
     * receives the clicks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Numbers other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback7, which the first full pass attached to doneButton.
                    viewModel.onDoneButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with done, a cancel click is dropped while mViewModel is null.
                if (viewModelJavaLangObjectNull) {


                    // Reached from mCallback6, which the first full pass attached to cancelButton.
                    viewModel.onCancelButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.streetaddress
        flag 1 (0x2L): viewModel.postcode
        flag 2 (0x4L): viewModel.streetaddressError
        flag 3 (0x8L): viewModel.postcodeError
        flag 4 (0x10L): viewModel.cityError
        flag 5 (0x20L): viewModel.progressBarVisibility
        flag 6 (0x40L): viewModel.countryError
        flag 7 (0x80L): viewModel.done
        flag 8 (0x100L): viewModel.countrycode
        flag 9 (0x200L): viewModel.phonenumber
        flag 10 (0x400L): viewModel.country
        flag 11 (0x800L): viewModel.phonenumberError
        flag 12 (0x1000L): viewModel.countrycodeError
        flag 13 (0x2000L): viewModel.line3
        flag 14 (0x4000L): viewModel.extendedAddress
        flag 15 (0x8000L): viewModel.city
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
