/*
 * Connects ForgottenPasswordViewModel to the screen in both directions. The email, emailError and
 * progressBarVisibility LiveData are observed as local fields 0 to 2, and each change only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads the marked values and
 * pushes them into the views. Text typed into the email field goes back through
 * emailandroidTextAttrChanged into the email MutableLiveData. The send-link and register buttons
 * reach the view model through mCallback1, mCallback2 and _internalCallbackOnClick. Bit 0x10
 * stands for the one-time listener setup.
 */
package com.obtavo.basetrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtavo.basetrams.BR;
import com.obtavo.basetrams.R;

/**
 * Implementing OnClickListener.Listener lets both buttons share one handler,
 * _internalCallbackOnClick, which tells them apart by the source id given to each callback.
 */
public class FragmentForgottenPasswordBindingImpl extends FragmentForgottenPasswordBinding implements com.obtavo.basetrams.wmm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so there are no included layouts and mapBindings fills its six slots
     * without an id lookup table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the email field. When viewModel or getEmail() is null, the
        // typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables  for thread safety
            // viewModel
            com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getEmail()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {

                    // Storing the text notifies the slot-0 observer, which sets flag 0x1. The next
                    // pass then passes the same text back to setText at the email field.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The six slots are the root at index 0 plus the five views in the order the private
     * constructor unpacks them.
     */
    public FragmentForgottenPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgottenPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are tracked (email, emailError, progressBarVisibility).
        // The index mapping is: 2 email, 1 emailTil, 4 progressBar, 5 registerButton, 3
        // sendLinkButton.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.email.setTag(null);
        this.emailTil.setTag(null);
        this.progressBar.setTag(null);
        this.registerButton.setTag(null);
        this.sendLinkButton.setTag(null);
        // Clears the tags used to locate the views and ties this binding to the root view, so that
        // bind() on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obtavo.basetrams.wmm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets bits 0 to 4: email, emailError, progressBarVisibility, viewModel and
                // the listener bit. This replaces the all-ones starting value.
                mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left. No child bindings are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel ViewModel) {
        // Bit 0x8 is part of the masks 0x9, 0xa and 0xc, so a new model makes the next pass
        // re-read all three LiveData. For example, 0x8 & 0x9 is not 0, so email is fetched again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration at 275, 289 and 303.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // LiveData notifications arrive with BR._all. Returning true lets the base class request a
        // rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGetValue = false;
        boolean viewModelProgressBarVisibilityGetValueInvokeNot = false;

        // 0xf covers the four data bits. When only the listener bit 0x10 is set, every read is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // True when email changed (0x1) or the model was replaced (0x8).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Registration runs even with a null LiveData. In that case any earlier
                    // observer in slot 0 is dropped, so a previous model's email stops driving
                    // this screen.
                    updateLiveDataRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            // 0xa is emailError (0x2) or viewModel (0x8).
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailError()
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        // read viewModel.getEmailError().getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }

            // 0xc is progressBarVisibility (0x4) or viewModel (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelProgressBarVisibility);

                    // safeUnbox turns a null Boolean into false. With no model or no value, the
                    // progress bar is hidden and the send-link button is shown.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().getValue()
                        viewModelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressBarVisibility.getValue());
                    }

                    // read !viewModel.getProgressBarVisibility().getValue()
                    viewModelProgressBarVisibilityGetValueInvokeNot = !viewModelProgressBarVisibilityGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Without a model or value, null text is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives null when there is no model, no emailError LiveData or no value yet.
            com.obtavo.basetrams.core.binding.BindingAdapters.error(this.emailTil, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The send-link button and the progress bar always get opposite flags. A value of true
            // shows the progress bar and hides the button.
            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.sendLinkButton, viewModelProgressBarVisibilityGetValueInvokeNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obtavo.basetrams.core.binding.BindingAdapters.isVisible(this.progressBar, viewModelProgressBarVisibilityGetValue);
        }
        // Only invalidateAll sets 0x10, so a model swap does not re-attach these. The handlers
        // read mViewModel when the event fires, so they act on the current model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sendLinkButton.setOnClickListener(mCallback1);
            this.registerButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback1 on sendLinkButton and 2 is mCallback2 on registerButton. Other
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model attached is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendLinkButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with id 1, a click with no model attached is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegisterButtonClick();
                }
                break;
            }
        }
    }
    // callback mappings
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor and reused for every rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
