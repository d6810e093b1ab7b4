/*
 * Shows a Material-styled date picker whose starting date and allowed range come from fragment
 * arguments. It reports the picked date, and its own destruction, to a host. onCreate finds the
 * listeners on the activity or parent fragment and reads the arguments before onCreateDialog
 * builds the dialog; newInstance supplies those arguments.
 */
package com.obtavo.basetrams.core.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.obtavo.basetrams.R
import org.joda.time.DateTime

private const val ARG_DEFAULT_DATE = "arg_default_date"
private const val ARG_SHOW_DATES_IN_PAST = "arg_show_dates_in_past"

class DatePickerFragment : DialogFragment() {

    private var defaultDate: DateTime? = null
    /**
     * Captured once when the fragment is constructed; it is both the fallback starting date and
     * the boundary between allowed past and future.
     */
    private val currentDate: DateTime = DateTime.now()
    private var showDatesInPast: Boolean = true

    var listener: DatePickerDialog.OnDateSetListener? = null
    var onDismissedListener: OnDatePickerDismissed? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is checked after the activity, so when both implement an interface
        // the parent fragment wins. A listener assigned from outside is replaced whenever either
        // host implements it.
        if (activity is DatePickerDialog.OnDateSetListener) {
            listener = activity as? DatePickerDialog.OnDateSetListener
        }
        if (parentFragment is DatePickerDialog.OnDateSetListener) {
            listener = parentFragment as? DatePickerDialog.OnDateSetListener
        }
        if (activity is OnDatePickerDismissed) {
            onDismissedListener = activity as? OnDatePickerDismissed
        }
        if (parentFragment is OnDatePickerDismissed) {
            onDismissedListener = parentFragment as? OnDatePickerDismissed
        }
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.apply {

            val date = if (containsKey(ARG_DEFAULT_DATE)) {
                getSerializable(ARG_DEFAULT_DATE) as? DateTime
            } else null

            date?.run { defaultDate = this }

            // Without the key, showDatesInPast keeps its default of true.
            if (containsKey(ARG_SHOW_DATES_IN_PAST)) {
                showDatesInPast = getBoolean(ARG_SHOW_DATES_IN_PAST, false)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            val year = defaultDate?.year ?: currentDate.year
            // Joda months run 1 to 12 while DatePicker expects 0 to 11, so March (3) becomes 2.
            val month = defaultDate?.monthOfYear?.minus(1) ?: currentDate.monthOfYear.minus(1)
            val day = defaultDate?.dayOfMonth ?: currentDate.dayOfMonth

            MaterialStyledDatePickerDialog(it,
                                           R.style.DatePickerStyle,
                                           listener,
                                           year,
                                           month,
                                           day
            ).also { datePickerDialog ->

                datePickerDialog.datePicker.run {
                    // True limits picking to today or earlier; false limits it to today or later.
                    if (showDatesInPast) {
                        maxDate = currentDate.millis
                    } else {
                        minDate = currentDate.millis
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires when the fragment is destroyed, not from the dialog's own dismiss callback.
        onDismissedListener?.dismissedDialog()
    }

    data class Arguments(
        val defaultDate: DateTime,
        val showDatesInPast: Boolean
    )

    interface OnDatePickerDismissed {
        fun dismissedDialog()
    }

    companion object {
        /**
         * Both values are always written, so a fragment made here always has a default date and an
         * explicit past-dates flag.
         */
        fun newInstance(args: Arguments) = DatePickerFragment()
           .apply {
                val arguments = Bundle()
                arguments.putSerializable(ARG_DEFAULT_DATE, args.defaultDate)
                arguments.putBoolean(ARG_SHOW_DATES_IN_PAST, args.showDatesInPast)
                this.arguments = arguments
            }
    }
}
