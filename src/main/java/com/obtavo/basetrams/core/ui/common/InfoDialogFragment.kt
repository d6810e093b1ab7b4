/*
 * Shows an alert dialog with a title, a message, a positive button and an optional negative
 * button, and reports which button was pressed to its host. newInstance packs an Arguments value
 * into the fragment's Bundle. onCreate picks the listener and copies the Bundle into fields, and
 * onCreateDialog then builds the AlertDialog from those fields. Each button click passes the
 * fragment's tag (or an empty string if it has none) and the button type to the listener, then
 * dismisses the dialog.
 */
package com.obtavo.basetrams.core.ui.common

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.obtavo.basetrams.R

private const val ARG_TITLE = "arg_title"
private const val ARG_MESSAGE = "arg_message"
private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text"
private const val ARG_NEGATIVE_BUTTON_TEXT = "arg_negative_button_text"

class InfoDialogFragment: DialogFragment() {

    enum class ButtonType {
        POSITIVE,
        NEGATIVE
    }

    interface Callback {
        fun onInfoDialogFragmentButtonClick(fragmentTag: String, buttonType: ButtonType)
    }

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null

    private var listener: Callback? = null

    data class Arguments(
        val title: String,
        val message: String,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null
    )

    companion object {

        /**
         * Every key is always written, even for null button texts, so handleArguments finds all
         * four keys present.
         */
        fun newInstance(args: Arguments): InfoDialogFragment {
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, args.title)
            bundle.putString(ARG_MESSAGE, args.message)
            bundle.putString(ARG_POSITIVE_BUTTON_TEXT, args.positiveButtonText)
            bundle.putString(ARG_NEGATIVE_BUTTON_TEXT, args.negativeButtonText)
            val fragment =
                InfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is checked second, so when both the activity and the parent fragment
        // implement Callback, the parent fragment wins.
        if (activity is Callback) {
            listener = activity as Callback
        }
        if (parentFragment is Callback) {
            listener = parentFragment as Callback
        }
        // Fields must be filled here, before onCreateDialog reads them.
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let { args ->
            if (args.containsKey(ARG_TITLE)) {
                title = args.getString(ARG_TITLE)
            }
            if (args.containsKey(ARG_MESSAGE)) {
                message = args.getString(ARG_MESSAGE)
            }
            if (args.containsKey(ARG_POSITIVE_BUTTON_TEXT)) {
                // Bundle.getString with a default also returns the default when the stored value
                // is null, so Arguments with positiveButtonText = null still gets an "OK" button.
                positiveButtonText = args.getString(ARG_POSITIVE_BUTTON_TEXT, "OK")
            }
            if (args.containsKey(ARG_NEGATIVE_BUTTON_TEXT)) {
                negativeButtonText = args.getString(ARG_NEGATIVE_BUTTON_TEXT)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        if (context != null) {
            val builder = AlertDialog.Builder(context, R.style.StandardAlertStyle).apply {

                // set title and message
                setTitle(this@InfoDialogFragment.title)
                setMessage(this@InfoDialogFragment.message)

                //add positive button
                setPositiveButton(this@InfoDialogFragment.positiveButtonText) { _, _ ->
                    listener?.onInfoDialogFragmentButtonClick(tag ?: "", ButtonType.POSITIVE)
                    dismiss()
                }

            }

            // add negative button
            if (negativeButtonText != null) {
                builder.setNegativeButton(this@InfoDialogFragment.negativeButtonText) { _, _ ->
                    listener?.onInfoDialogFragmentButtonClick(tag ?: "", ButtonType.NEGATIVE)
                    dismiss()
                }
            }

            return builder.create()
        } else {
            // Without a context, the AlertDialog cannot be built, so the plain DialogFragment
            // dialog is used instead.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    enum class DeviceSwitchConfirmationMessageType{
        DEVICE_SWITCH_SUCCESSFUL,
        DEVICE_SWITCH_NOT_POSSIBLE,
        DEVICE_SWITCH_POSSIBLE,
        DEVICE_SWITCH_NOT_SUCCESSFUL,

    }
}
