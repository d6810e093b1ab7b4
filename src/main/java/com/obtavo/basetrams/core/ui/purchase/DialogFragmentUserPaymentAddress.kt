/*
 * Shows a dialog where the user enters a payment address, backed by a fragment-scoped
 * DialogUserPaymentAddressViewModel that the layout binds to directly. A boolean passed through
 * newInstance picks the confirm button label and is forwarded to the view model. The fragment
 * mostly reacts to view model LiveData events: it locks or unlocks the eight input fields,
 * dismisses on cancel, checks that the required fields are filled before asking the view model to
 * save, and dismisses after a successful save. The view model must exist before arguments are read
 * in onCreate, and the binding must exist before observers and text listeners are attached in
 * onCreateView.
 */
package com.obtavo.basetrams.core.ui.purchase

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.dialoguserpaymentaddress.DialogUserPaymentAddressViewModel
import com.obtavo.basetrams.core.utils.closeKeyboard
import com.obtavo.basetrams.databinding.DialogUserPaymentAddressBinding
import com.obtavo.common.vo.Status

class DialogFragmentUserPaymentAddress: DialogFragment() {

    /**
     * Obtained in onCreate and shared with the binding, so the layout and this fragment read and
     * write the same LiveData.
     */
    private lateinit var dialogviewModel: DialogUserPaymentAddressViewModel
    /**
     * Set in onAttach, which runs before onCreateView logs the dialog-opened event, so it is
     * initialised by the time it is used.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Typed form of the single boolean that newInstance flattens into the fragment's argument
     * Bundle.
     */
    data class Arguments  (
        val status: Boolean
    )

    companion object {
        private const val ARG_STATUS = "arg_status"

        /**
         * Arguments go into a Bundle rather than a field so the flag survives the fragment being
         * recreated by the system.
         */
        fun newInstance(args: Arguments) = DialogFragmentUserPaymentAddress().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_STATUS, args.status)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change, and handleArguments below can write into it.
        dialogviewModel = ViewModelProviders.of(this).get(DialogUserPaymentAddressViewModel::class.java)

        handleArguments()
        dialogviewModel.Showdetails()


    }

    /**
     * Does nothing when there are no arguments or the key is absent, leaving type_dialog and done
     * at whatever the view model holds.
     */
    private fun handleArguments() {
        arguments?.run {
            if (containsKey(ARG_STATUS)) {
                // postValue delivers on a later main-thread pass, whereas done below is set
                // synchronously with value.
                dialogviewModel.type_dialog.postValue(getBoolean(ARG_STATUS))
                // For example, status true labels the button with R.string.done and false with
                // R.string.update; getString(Int) is the fragment's resource lookup, since Bundle
                // has no Int overload.
                if(getBoolean(ARG_STATUS))
                {
                    dialogviewModel.done.value = getString(R.string.done)
                }
                else
                {
                    dialogviewModel.done.value = getString(R.string.update)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; every observer and text listener dereferences it, so none may run
     * before the view is inflated.
     */
    private lateinit var dialogbinding : DialogUserPaymentAddressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialogbinding = DialogUserPaymentAddressBinding.inflate(inflater, container, false)
        dialogbinding.viewModel = dialogviewModel
        // Ties binding updates to the view lifecycle so the layout stops observing when the view
        // is destroyed.
        dialogbinding.lifecycleOwner = viewLifecycleOwner
        // Resets the country code to "UK" each time the view is created, overwriting any earlier
        // value in the view model.
        dialogviewModel.countrycode.value = "UK"

        initObservers()
        initErrorRemovalListeners()
        firebaseAnalytics.logEvent("Dialog_User_Payment_address", Bundle.EMPTY)

        return dialogbinding.root
    }

    /**
     * Each resume re-enables the fields through the allow-focus observer, undoing any earlier
     * lock.
     */
    override fun onResume() {
        super.onResume()
        dialogviewModel.allowFocusFromEditableFieldsEvent.postValue(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    private fun initObservers() {
        // Clears focus by moving it to the root and hides the keyboard before disabling the
        // fields, so no disabled field is left holding focus with the keyboard open.
        dialogviewModel.removeFocusFromEditableFieldsEvent.observe(viewLifecycleOwner, Observer {

            dialogbinding.root.requestFocus()
            closeKeyboard()
            dialogbinding.streetaddress.setFocusable(false)
            dialogbinding.extendedAddress.setFocusable(false)
            dialogbinding.line3.setFocusable(false)
            dialogbinding.city.setFocusable(false)
            dialogbinding.country.setFocusable(false)
            dialogbinding.countrycode.setFocusable(false)
            dialogbinding.postcode.setFocusable(false)
            dialogbinding.phonenumber.setFocusable(false)

            dialogbinding.streetaddress.setEnabled(false)
            dialogbinding.extendedAddress.setEnabled(false)
            dialogbinding.line3.setEnabled(false)
            dialogbinding.city.setEnabled(false)
            dialogbinding.postcode.setEnabled(false)
            dialogbinding.country.setEnabled(false)
            dialogbinding.countrycode.setEnabled(false)
            dialogbinding.phonenumber.setEnabled(false)
        })

        // setFocusableInTouchMode(true) also makes each view focusable again, reversing the
        // setFocusable(false) calls in the lock observer.
        dialogviewModel.allowFocusFromEditableFieldsEvent.observe(viewLifecycleOwner, Observer {

            dialogbinding.streetaddress.setFocusableInTouchMode(true)
            dialogbinding.extendedAddress.setFocusableInTouchMode(true)
            dialogbinding.line3.setFocusableInTouchMode(true)
            dialogbinding.city.setFocusableInTouchMode(true)
            dialogbinding.postcode.setFocusableInTouchMode(true)
            dialogbinding.country.setFocusableInTouchMode(true)
            dialogbinding.countrycode.setFocusableInTouchMode(true)
            dialogbinding.phonenumber.setFocusableInTouchMode(true)

            dialogbinding.streetaddress.setEnabled(true)
            dialogbinding.extendedAddress.setEnabled(true)
            dialogbinding.line3.setEnabled(true)
            dialogbinding.city.setEnabled(true)
            dialogbinding.postcode.setEnabled(true)
            dialogbinding.country.setEnabled(true)
            dialogbinding.countrycode.setEnabled(true)
            dialogbinding.phonenumber.setEnabled(true)
        })

        // Any emission closes the dialog; the value itself is ignored.
        dialogviewModel.Canceldialog.observe(viewLifecycleOwner, Observer {
            dismiss()
        })

        // A false value does nothing; a null value would throw at the !! operator.
        dialogviewModel.checkFormValidationEvent.observe(viewLifecycleOwner, Observer {

            if (it!!) {
                // Only street address, city, postcode, country, country code and phone number are
                // required; extendedAddress and line3 may be empty. A field holding only spaces
                // counts as blank, so "  " in city sends the failure path.
                val streetAddress = dialogbinding.streetaddress.text.toString().isNotBlank()
                val city = dialogbinding.city.text.toString().isNotBlank()
                val postcode = dialogbinding.postcode.text.toString().isNotBlank()
                val country = dialogbinding.country.text.toString().isNotBlank()
                val countrycode = dialogbinding.countrycode.text.toString().isNotBlank()
                val phonenumber = dialogbinding.phonenumber.text.toString().isNotBlank()

                // Save is requested only when all six required checks pass; a single blank field
                // routes to UserPaymentAddressFailure instead.
                if (streetAddress && city&& postcode&& country&&countrycode&&phonenumber) {
                    dialogviewModel.SaveUserPaymentAddressToDB()
                } else {
                    dialogviewModel.UserPaymentAddressFailure()
                }
            }

        })

        // A null value is skipped by let, and any status other than SUCCESS leaves the dialog
        // open.
        dialogviewModel.tryAddUserPaymentAddressProcess.observe(viewLifecycleOwner, Observer { tryAddUserPaymentAddressProcess ->
            tryAddUserPaymentAddressProcess?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // On success the final purchase step is started through viewModel before
                        // the dialog closes.
                        viewModel.inititateFinalPurchase()
                        dismiss()
                    }
                    else -> {}
                }
            }
        })


    }

    /**
     * Sets keyboard capitalisation and attaches one text watcher per field; phonenumber keeps
     * whatever input type the layout gives it.
     */
    fun initErrorRemovalListeners() {

        dialogbinding.streetaddress.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        dialogbinding.extendedAddress.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        dialogbinding.line3.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        dialogbinding.city.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        dialogbinding.country.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // Country code and postcode capitalise every character, while the other address fields
        // capitalise only the start of sentences.
        dialogbinding.countrycode.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        dialogbinding.postcode.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)

        // Every edit, including deletions, posts true to the matching per-field flag in the view
        // model; several posts made before the main thread runs deliver only the last value.
        dialogbinding.streetaddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // postValue is used even though text callbacks arrive on the main thread, so
                // observers see the change on a later pass.
                dialogviewModel.streetaddressFocusChange.postValue(true)
            }
        })

        dialogbinding.extendedAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Same per-keystroke signal as for the street address, here for the extended
                // address line.
                dialogviewModel.extendedAddressFocusChange.postValue(true)
            }
        })

        dialogbinding.line3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the third address line, which is optional for validation.
                dialogviewModel.line3FocusChange.postValue(true)
            }
        })

        dialogbinding.city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the city field, one of the six fields required before saving.
                dialogviewModel.cityFocusChange.postValue(true)
            }
        })

        dialogbinding.country.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the country field, which is also required.
                dialogviewModel.countryFocusChange.postValue(true)
            }
        })

        dialogbinding.countrycode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the country code, which starts as "UK" when the view is
                // created.
                dialogviewModel.countrycodeFocusChange.postValue(true)
            }
        })

        dialogbinding.postcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the postcode, which is required and capitalised character by
                // character.
                dialogviewModel.postcodeFocusChange.postValue(true)
            }
        })

        dialogbinding.phonenumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Signals edits in the phone number, the last of the required fields.
                dialogviewModel.phonenumberFocusChange.postValue(true)
            }
        })
    }

}
