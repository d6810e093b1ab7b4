/*
 * Binds an UpdateRegisterDetailsViewModel to the update-register-details screen in both
 * directions. LiveData values on the view model fill text fields, error hints, a switch and view
 * visibility, and edits in the text fields, switch and billing button are written back into the
 * view model's MutableLiveData. A change never touches views directly: onFieldChange or a setter
 * only sets a bit in mDirtyFlags, and requestRebind later runs executeBindings, which takes and
 * clears those bits and refreshes only the views whose mask matches. Five click callbacks,
 * numbered 1 to 5, all go through _internalCallbackOnClick, which forwards each to a view model
 * method when a view model is set.
 */
package com.obtavo.basetrams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;
import com.obtavo.basetrams.core.binding.BindingAdapters;
import com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel;
import com.obtavo.basetrams.wmm.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each mCallback instance can call back into
 * _internalCallbackOnClick with its own id. All mutable binding state lives in mDirtyFlags and
 * mViewModel, and the dirty bits are read and written under this object's lock.
 */
public class FragmentUpdateRegisterDetailsBindingImpl extends FragmentUpdateRegisterDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts; it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions. Slots 19 to 32 are filled this way, after the bound views in slots 0 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the cast the private constructor applies to that slot:
        // for example account_details_card lands in slot 20, which is cast to MaterialCardView. If
        // the two disagree, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.required_hint_card, 19);
        sViewsWithIds.put(R.id.account_details_card, 20);
        sViewsWithIds.put(R.id.account_details_title, 21);
        sViewsWithIds.put(R.id.personal_details_card, 22);
        sViewsWithIds.put(R.id.personal_details_title, 23);
        sViewsWithIds.put(R.id.profile_image_border, 24);
        sViewsWithIds.put(R.id.profile_image_description, 25);
        sViewsWithIds.put(R.id.additional_information_card, 26);
        sViewsWithIds.put(R.id.additional_information_title, 27);
        sViewsWithIds.put(R.id.date_of_birth_til, 28);
        sViewsWithIds.put(R.id.billing_info, 29);
        sViewsWithIds.put(R.id.billing_info_title, 30);
        sViewsWithIds.put(R.id.registration_card, 31);
        sViewsWithIds.put(R.id.agree_to_communications_title, 32);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback5 is attached to mboundView17 in executeBindings; a click reaches
     * onUpdateDetailsButtonClick through case 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback1 is attached to profileImage; a click reaches onPhotoButtonClick through case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback4 is attached to billingInfoButton; a click reaches onbillingInfoButtonClick
     * through case 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 is attached to dateOfBirth; a click reaches onDateOfBirthButtonClick through case
     * 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and fills an array of 33 slots, indices 0 to 32, with
     * the tagged bound views and the views listed in sViewsWithIds.
     */
    public FragmentUpdateRegisterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 must cover the highest slot used, 32, or the casts in the private constructor
        // would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped views and hands them to the base class, then prepares the callbacks
     * and schedules the first bind.
     */
    private FragmentUpdateRegisterDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of LiveData observer slots, matching local field ids 0
        // to 14 used by onFieldChange and updateLiveDataRegistration. Each cast must agree with
        // the view type in the layout at that slot.
        super(bindingComponent, root, 15
            , (MaterialCardView) bindings[20]
            , (TextView) bindings[21]
            , (MaterialCardView) bindings[26]
            , (TextView) bindings[27]
            , (Switch) bindings[16]
            , (TextView) bindings[32]
            , (MaterialCardView) bindings[29]
            , (MaterialButton) bindings[15]
            , (TextView) bindings[30]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[28]
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (MaterialCardView) bindings[22]
            , (TextView) bindings[23]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[25]
            , (ProgressBar) bindings[18]
            , (MaterialCardView) bindings[31]
            , (MaterialButton) bindings[7]
            , (MaterialCardView) bindings[19]
            , (ScrollView) bindings[0]
            );
        // Removing the tags that mapBindings used to find these bound views; views reached only
        // through sViewsWithIds keep their own ids and are left as they are.
        this.agreeToCommunicationsSwitch.setTag(null);
        this.billingInfoButton.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordTil.setTag(null);
        this.dateOfBirth.setTag(null);
        this.emailTil.setTag(null);
        this.firstName.setTag(null);
        this.firstNameTil.setTag(null);
        this.lastName.setTag(null);
        this.lastNameTil.setTag(null);
        // Slot 17 has no field on the base class, so this class keeps its own reference;
        // executeBindings uses it for the mCallback5 click and for the visibility that follows
        // progressBarVisibility.
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.password.setTag(null);
        this.passwordTil.setTag(null);
        this.postcode.setTag(null);
        this.postcodeTil.setTag(null);
        this.profileImage.setTag(null);
        this.progressBar.setTag(null);
        this.removeImageButton.setTag(null);
        this.scrollingView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener keeps this binding and an id, and forwards clicks to
        // _internalCallbackOnClick with that id, so ids 1 to 5 must match the cases there.
        // mCallback2 above carries id 2, which goes to removeImage.
        mCallback5 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first executeBindings pass attaches them
        // to their views.
        invalidateAll();
    }

    /**
     * Forces a full refresh: besides updating every bound value it also reinstalls the click
     * listeners and inverse text and checked listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by just bit 16. That one bit is still enough for a full pass, since
                // every mask in executeBindings includes 0x10000; for example 0x18001 & 0x10000 is
                // non-zero.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views are not updated before this call returns.
        requestRebind();
    }

    /**
     * No other bound layouts are included, so pending work is exactly any bit left set in
     * mDirtyFlags.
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
     * Generic entry point for setting a binding variable by BR id. Only BR.viewModel is known
     * here; any other id is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a refresh of every value that depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel ViewModel) {
        // Assigned before the flag is set, so the bind pass triggered below already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every field mask in executeBindings, for example 0x18002 for
            // postcode. All 15 LiveData are therefore re-read and re-registered against the new
            // model. It does not include 0x10000, so listeners are not reattached; they read
            // mViewModel each time they fire, so the new model is used anyway.
            mDirtyFlags |= 0x8000L;
        }
        // Lets anything observing this binding object know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and each handler sets the dirty bit 1 <<
     * localFieldId; for example id 13 (add) sets 0x2000. The return value says whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the registration order in executeBindings; if a slot number
                // changes there it must change here too, or the wrong handler and bit are used.
                return onChangeViewModelForename((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreeToCommunications((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelForenameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPostcodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSurnameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDateOfBirthString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAdd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Slot 0. Bit 0x1 makes executeBindings re-read forename and reset firstName's text.
     */
    private boolean onChangeViewModelForename(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForename, int fieldId) {
        // LiveData observers report every change as BR._all, so this branch is the one that fires
        // for any forename update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller to request a rebind, which picks up the new bit.
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Bit 0x2 makes executeBindings re-read postcode and reset the postcode field's text.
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
     * Slot 2. Bit 0x4 makes executeBindings pass confirmPasswordError to confirmPasswordTil as its
     * error.
     */
    private boolean onChangeViewModelConfirmPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Bit 0x8 makes executeBindings re-read surname and reset lastName's text.
     */
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Bit 0x10 makes executeBindings re-read agreeToCommunications and update the switch's
     * checked state.
     */
    private boolean onChangeViewModelAgreeToCommunications(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeToCommunications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Bit 0x20 makes executeBindings pass forenameError to firstNameTil.
     */
    private boolean onChangeViewModelForenameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelForenameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Bit 0x40 makes executeBindings pass postcodeError to postcodeTil.
     */
    private boolean onChangeViewModelPostcodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostcodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Bit 0x80 makes executeBindings re-read email and set it as emailTil's text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Bit 0x100 makes executeBindings pass surnameError to lastNameTil.
     */
    private boolean onChangeViewModelSurnameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSurnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9. Bit 0x200 makes executeBindings recompute the visibility of progressBar,
     * billingInfoButton and mboundView17.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10. Bit 0x400 makes executeBindings re-read password and reset the password field's
     * text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11. Bit 0x800 makes executeBindings re-read confirmPassword and reset that field's
     * text.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12. Bit 0x1000 makes executeBindings re-read dateOfBirthString and set it as
     * dateOfBirth's text.
     */
    private boolean onChangeViewModelDateOfBirthString(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirthString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13. Bit 0x2000 makes executeBindings re-read add and set it as billingInfoButton's
     * text.
     */
    private boolean onChangeViewModelAdd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14. Bit 0x4000 makes executeBindings pass passwordError to passwordTil.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled refresh in two phases. First, for each LiveData whose mask matches, it
     * re-registers the observer and reads the current value. Second, it pushes those values into
     * the views under the same masks. Each mask is the field's own bit plus 0x8000 (view model
     * replaced) plus 0x10000 (invalidateAll).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelForenameGetValue = null;
        MutableLiveData<java.lang.String> viewModelForename = null;
        MutableLiveData<java.lang.String> viewModelPostcode = null;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        MutableLiveData<java.lang.String> viewModelSurname = null;
        MutableLiveData<java.lang.Boolean> viewModelAgreeToCommunications = null;
        java.lang.String viewModelPostcodeGetValue = null;
        java.lang.String viewModelForenameErrorGetValue = null;
        LiveData<java.lang.String> viewModelPostcodeError = null;
        LiveData<java.lang.String> viewModelForenameError = null;
        java.lang.String viewModelEmailGetValue = null;
        MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelSurnameErrorGetValue = null;
        LiveData<java.lang.String> viewModelSurnameError = null;
        LiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        java.lang.String viewModelPasswordGetValue = null;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelDateOfBirthStringGetValue = null;
        LiveData<java.lang.String> viewModelDateOfBirthString = null;
        MutableLiveData<java.lang.String> viewModelAdd = null;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.Boolean viewModelAgreeToCommunicationsGetValue = null;
        // The view model is read once, so a setViewModel call during this pass cannot mix values
        // from two models.
        UpdateRegisterDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordErrorGetValue = null;
        // Primitive copies start false and are only overwritten inside their own mask blocks; the
        // view updates below use them under the same masks, so a stale default is never applied.
        boolean viewModelAgreeToCommunicationsGetValue0 = false;
        java.lang.String viewModelAddGetValue = null;
        LiveData<java.lang.String> viewModelConfirmPasswordError = null;
        java.lang.String viewModelPostcodeErrorGetValue = null;
        LiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.Boolean viewModelProgressBarVisibilityGetValue = null;
        boolean viewModelProgressBarVisibilityGetValue0 = false;
        boolean viewModelProgressBarVisibilityGetValue0Not = false;

        // 0x1ffff covers bits 0 to 16, every flag listed in the mapping at the end of the class,
        // so with no bits set nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is forename's bit 0x1 plus 0x8000 plus 0x10000. For example, after only the
            // forename changes the dirty value is 0x1, which matches here and in the firstName
            // text update but in no other block.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // With no view model the LiveData stays null, which unregisters slot 0 below
                    // and leaves the value null.
                    if (viewModel != null) {
                        // read viewModel.forename
                        viewModelForename = viewModel.getForename();
                    }
                    // Re-registering on every pass makes the observer follow the model's current
                    // LiveData instance; passing null drops any earlier observer for slot 0.
                    updateLiveDataRegistration(0, viewModelForename);


                    // A null value reaches firstName as null text, which empties the field.
                    if (viewModelForename != null) {
                        // read viewModel.forename.getValue()
                        viewModelForenameGetValue = viewModelForename.getValue();
                    }
            }
            // Same pattern for postcode on slot 1, mask 0x18002.
            if ((dirtyFlags & 0x18002L) != 0) {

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
            // Slot 2 for confirmPasswordError, mask 0x18004; a null error value is passed on to
            // BindingAdapters.error as null.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            // Slot 3 for surname, mask 0x18008.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(3, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
            }
            // Slot 4 for agreeToCommunications, mask 0x18010.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeToCommunications
                        viewModelAgreeToCommunications = viewModel.getAgreeToCommunications();
                    }
                    // Registered before reading the value so later changes made through the
                    // switch's inverse listener come back through onFieldChange.
                    updateLiveDataRegistration(4, viewModelAgreeToCommunications);


                    if (viewModelAgreeToCommunications != null) {
                        // read viewModel.agreeToCommunications.getValue()
                        viewModelAgreeToCommunicationsGetValue = viewModelAgreeToCommunications.getValue();
                    }


                    // read safeUnbox(viewModel.agreeToCommunications.getValue())
                    viewModelAgreeToCommunicationsGetValue0 = ViewDataBinding.safeUnbox(viewModelAgreeToCommunicationsGetValue);
            }
            // Slot 5 for forenameError, mask 0x18020.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forenameError
                        viewModelForenameError = viewModel.getForenameError();
                    }
                    updateLiveDataRegistration(5, viewModelForenameError);


                    if (viewModelForenameError != null) {
                        // read viewModel.forenameError.getValue()
                        viewModelForenameErrorGetValue = viewModelForenameError.getValue();
                    }
            }
            // Slot 6 for postcodeError, mask 0x18040.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcodeError
                        viewModelPostcodeError = viewModel.getPostcodeError();
                    }
                    updateLiveDataRegistration(6, viewModelPostcodeError);


                    if (viewModelPostcodeError != null) {
                        // read viewModel.postcodeError.getValue()
                        viewModelPostcodeErrorGetValue = viewModelPostcodeError.getValue();
                    }
            }
            // Slot 7 for email, mask 0x18080; the email view has no inverse listener, so this
            // value only flows from model to view.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(7, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Slot 8 for surnameError, mask 0x18100.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surnameError
                        viewModelSurnameError = viewModel.getSurnameError();
                    }
                    updateLiveDataRegistration(8, viewModelSurnameError);


                    if (viewModelSurnameError != null) {
                        // read viewModel.surnameError.getValue()
                        viewModelSurnameErrorGetValue = viewModelSurnameError.getValue();
                    }
            }
            // Slot 9 for progressBarVisibility, mask 0x18200. A null value or missing model
            // unboxes to false, so progressBar is hidden while billingInfoButton and mboundView17
            // are shown; true reverses all three.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.getValue()
                        viewModelProgressBarVisibilityGetValue = viewModelProgressBarVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.progressBarVisibility.getValue())
                    viewModelProgressBarVisibilityGetValue0 = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGetValue);
                    // read !safeUnbox(viewModel.progressBarVisibility.getValue())
                    viewModelProgressBarVisibilityGetValue0Not = ViewDataBinding.safeUnbox(!viewModelProgressBarVisibilityGetValue0);
            }
            // Slot 10 for password, mask 0x18400.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(10, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Slot 11 for confirmPassword, mask 0x18800.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(11, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            // Slot 12 for dateOfBirthString, mask 0x19000 (0x1000 plus 0x8000 plus 0x10000).
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirthString
                        viewModelDateOfBirthString = viewModel.getDateOfBirthString();
                    }
                    updateLiveDataRegistration(12, viewModelDateOfBirthString);


                    if (viewModelDateOfBirthString != null) {
                        // read viewModel.dateOfBirthString.getValue()
                        viewModelDateOfBirthStringGetValue = viewModelDateOfBirthString.getValue();
                    }
            }
            // Slot 13 for add, mask 0x1a000 (0x2000 plus 0x8000 plus 0x10000).
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.add
                        viewModelAdd = viewModel.getAdd();
                    }
                    updateLiveDataRegistration(13, viewModelAdd);


                    if (viewModelAdd != null) {
                        // read viewModel.add.getValue()
                        viewModelAddGetValue = viewModelAdd.getValue();
                    }
            }
            // Slot 14 for passwordError, mask 0x1c000 (0x4000 plus 0x8000 plus 0x10000).
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(14, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // setChecked only changes the switch when its state differs. This is what stops a value
        // just written by the inverse listener from starting another round of updates.
        if ((dirtyFlags & 0x18010L) != 0) {

            // A null Boolean has already become false here, so an unset agreeToCommunications
            // shows an unchecked switch.
            CompoundButtonBindingAdapter.setChecked(this.agreeToCommunicationsSwitch, viewModelAgreeToCommunicationsGetValue0);
        }
        // Bit 16 is set only by invalidateAll, so listeners are attached on the first bind and on
        // later full invalidations, never on a view model swap.
        if ((dirtyFlags & 0x10000L) != 0) {

            // No separate checked-change listener is supplied; the inverse listener alone copies
            // the checked state into agreeToCommunications.
            CompoundButtonBindingAdapter.setListeners(this.agreeToCommunicationsSwitch, (CompoundButton.OnCheckedChangeListener)null, agreeToCommunicationsSwitchandroidCheckedAttrChanged);
            // Click id 4 leads to onbillingInfoButtonClick.
            this.billingInfoButton.setOnClickListener(mCallback4);
            // The text watcher makes any text change on billingInfoButton, including one set from
            // add below, reach billingInfoButtonandroidTextAttrChanged, which writes it back into
            // add.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingInfoButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billingInfoButtonandroidTextAttrChanged);
            // Edits to confirmPassword are copied into viewModel.confirmPassword by
            // confirmPasswordandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            // dateOfBirth gets a click listener but no text watcher, so its text flows only from
            // dateOfBirthString to the view.
            this.dateOfBirth.setOnClickListener(mCallback3);
            // Edits to firstName are copied into viewModel.forename.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            // Edits to lastName are copied into viewModel.surname.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // Click id 5 leads to onUpdateDetailsButtonClick.
            this.mboundView17.setOnClickListener(mCallback5);
            // Edits to password are copied into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // Edits to postcode are copied into viewModel.postcode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
            // Click id 1 leads to onPhotoButtonClick.
            this.profileImage.setOnClickListener(mCallback1);
            // Click id 2 leads to removeImage.
            this.removeImageButton.setOnClickListener(mCallback2);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
        // echoing back a value the user just typed leaves the cursor and watcher alone.
        if ((dirtyFlags & 0x1a000L) != 0) {

            TextViewBindingAdapter.setText(this.billingInfoButton, viewModelAddGetValue);
        }
        // The three views are driven by one flag: the progress bar follows it and the two buttons
        // follow its negation, so they are never shown together.
        if ((dirtyFlags & 0x18200L) != 0) {

            BindingAdapters.isVisible(this.billingInfoButton, viewModelProgressBarVisibilityGetValue0Not);
            BindingAdapters.isVisible(this.mboundView17, viewModelProgressBarVisibilityGetValue0Not);
            BindingAdapters.isVisible(this.progressBar, viewModelProgressBarVisibilityGetValue0);
        }
        // Model-to-view half of the confirmPassword two-way binding.
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPassword, viewModelConfirmPasswordGetValue);
        }
        // BindingAdapters.error receives the raw error string, null included.
        if ((dirtyFlags & 0x18004L) != 0) {

            BindingAdapters.error(this.confirmPasswordTil, viewModelConfirmPasswordErrorGetValue);
        }
        // Writes dateOfBirthString into dateOfBirth; the view model updates this string, for
        // example after onDateOfBirthButtonClick.
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.dateOfBirth, viewModelDateOfBirthStringGetValue);
        }
        // Writes the email value into emailTil; there is no reverse path for it.
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.emailTil, viewModelEmailGetValue);
        }
        // Model-to-view half of the forename two-way binding.
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, viewModelForenameGetValue);
        }
        // Applies forenameError to firstNameTil.
        if ((dirtyFlags & 0x18020L) != 0) {

            BindingAdapters.error(this.firstNameTil, viewModelForenameErrorGetValue);
        }
        // Model-to-view half of the surname two-way binding.
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, viewModelSurnameGetValue);
        }
        // Applies surnameError to lastNameTil.
        if ((dirtyFlags & 0x18100L) != 0) {

            BindingAdapters.error(this.lastNameTil, viewModelSurnameErrorGetValue);
        }
        // Model-to-view half of the password two-way binding.
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        // Applies passwordError to passwordTil under mask 0x1c000.
        if ((dirtyFlags & 0x1c000L) != 0) {

            BindingAdapters.error(this.passwordTil, viewModelPasswordErrorGetValue);
        }
        // Model-to-view half of the postcode two-way binding.
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.postcode, viewModelPostcodeGetValue);
        }
        // Applies postcodeError to postcodeTil.
        if ((dirtyFlags & 0x18040L) != 0) {

            BindingAdapters.error(this.postcodeTil, viewModelPostcodeErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor; an id with
        // no case is ignored.
        switch(sourceId) {
            // Id 2, the click listener attached to removeImageButton.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;



                // Clicks arriving before a view model is set, or after it is cleared, are dropped
                // without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeImage();
                }
                break;
            }
            // Id 5, the click listener attached to mboundView17.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;



                // The model is read once into a local, so the check and the call below use the
                // same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUpdateDetailsButtonClick();
                }
                break;
            }
            // Id 1, the click listener attached to profileImage.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhotoButtonClick();
                }
                break;
            }
            // Id 4, the click listener attached to billingInfoButton.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onbillingInfoButtonClick();
                }
                break;
            }
            // Id 3, the click listener attached to dateOfBirth.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDateOfBirthButtonClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener agreeToCommunicationsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into agreeToCommunications.
        // setValue makes the LiveData notify its observer, which reaches onFieldChange slot 4,
        // sets bit 0x10 and schedules a rebind. That rebind's setChecked finds the same state and
        // does nothing, which ends the cycle.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeToCommunications.getValue()
            //         is viewModel.agreeToCommunications.setValue((java.lang.Boolean) value)
            // ---
            // agreeToCommunicationsSwitch.isChecked()
            boolean agreeToCommunicationsSwitchIsChecked = agreeToCommunicationsSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.agreeToCommunications != null
            boolean viewModelAgreeToCommunicationsJavaLangObjectNull = false;
            // viewModel.agreeToCommunications
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeToCommunications = null;



            // With no view model, or no agreeToCommunications LiveData, the toggle is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeToCommunications = viewModel.getAgreeToCommunications();

                viewModelAgreeToCommunicationsJavaLangObjectNull = (viewModelAgreeToCommunications) != (null);
                if (viewModelAgreeToCommunicationsJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; this listener is driven by
                    // the switch itself, so it already does.
                    viewModelAgreeToCommunications.setValue(((boolean) (agreeToCommunicationsSwitchIsChecked)));
                }
            }
        }
    };
    private InverseBindingListener billingInfoButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of billingInfoButton and copies its text into add. Because
        // executeBindings also sets that text from add, a value coming from the model is written
        // straight back; setText's equality check then stops the loop on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.add.getValue()
            //         is viewModel.add.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(billingInfoButton)
            java.lang.String billingInfoButtonAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billingInfoButton);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.add != null
            boolean viewModelAddJavaLangObjectNull = false;
            // viewModel.add
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAdd = null;



            // Dropped when no view model or no add LiveData exists.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdd = viewModel.getAdd();

                viewModelAddJavaLangObjectNull = (viewModelAdd) != (null);
                if (viewModelAddJavaLangObjectNull) {




                    viewModelAdd.setValue(((java.lang.String) (billingInfoButtonAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of confirmPassword into the view model; the rebind that follows sets
        // bit 0x800 and sees unchanged text, so the field is not reset while the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(confirmPassword)
            java.lang.String confirmPasswordAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;



            // A missing model or LiveData means the typed text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.setValue(((java.lang.String) (confirmPasswordAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of firstName into forename, which comes back as bit 0x1 on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.forename.getValue()
            //         is viewModel.forename.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(firstName)
            java.lang.String firstNameAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.forename != null
            boolean viewModelForenameJavaLangObjectNull = false;
            // viewModel.forename
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForename = null;



            // Same null guard: nothing is stored without both a model and a forename LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForename = viewModel.getForename();

                viewModelForenameJavaLangObjectNull = (viewModelForename) != (null);
                if (viewModelForenameJavaLangObjectNull) {




                    viewModelForename.setValue(((java.lang.String) (firstNameAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of lastName into surname, which comes back as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.getValue()
            //         is viewModel.surname.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(lastName)
            java.lang.String lastNameAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.surname != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;



            // Edits are dropped when the model or surname LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurname = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {




                    viewModelSurname.setValue(((java.lang.String) (lastNameAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of password into the view model, which comes back as bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(password)
            java.lang.String passwordAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            // Edits are dropped when the model or password LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (passwordAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    private InverseBindingListener postcodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit of postcode into the view model, which comes back as bit 0x2; the view
        // model can then publish postcodeError, shown via bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.getValue()
            //         is viewModel.postcode.setValue((java.lang.String) value)
            // ---
            // TextViewBindingAdapter.getTextString(postcode)
            java.lang.String postcodeAndroidTextTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtavo.basetrams.core.ui.register.update.UpdateRegisterDetailsViewModel viewModel = mViewModel;
            // viewModel.postcode != null
            boolean viewModelPostcodeJavaLangObjectNull = false;
            // viewModel.postcode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;



            // Edits are dropped when the model or postcode LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    viewModelPostcode.setValue(((java.lang.String) (postcodeAndroidTextTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forename
        flag 1 (0x2L): viewModel.postcode
        flag 2 (0x4L): viewModel.confirmPasswordError
        flag 3 (0x8L): viewModel.surname
        flag 4 (0x10L): viewModel.agreeToCommunications
        flag 5 (0x20L): viewModel.forenameError
        flag 6 (0x40L): viewModel.postcodeError
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.surnameError
        flag 9 (0x200L): viewModel.progressBarVisibility
        flag 10 (0x400L): viewModel.password
        flag 11 (0x800L): viewModel.confirmPassword
        flag 12 (0x1000L): viewModel.dateOfBirthString
        flag 13 (0x2000L): viewModel.add
        flag 14 (0x4000L): viewModel.passwordError
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
