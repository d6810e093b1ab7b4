/*
 * Dialog fragment that shows a 24-hour time picker preset to a Joda DateTime. newInstance stores
 * the DateTime in the arguments and hands the listener straight to the instance. onCreateDialog
 * reads them back to build the TimePickerDialog.
 */
package com.obtavo.basetrams.core.ui.common

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.obtavo.basetrams.R

import org.joda.time.DateTime

class TimePickerFragment : DialogFragment() {

    private var onTimeSetListener: TimePickerDialog.OnTimeSetListener? = null

    companion object {

        fun newInstance(dateTime: DateTime, onTimeSetListener: TimePickerDialog.OnTimeSetListener): TimePickerFragment {
            val args = Bundle()
            args.putSerializable("date_time",dateTime)
            val fragment = TimePickerFragment()
            fragment.arguments = args
            // The listener is held in a field, not in the arguments, so it lives only as long as
            // this instance.
            fragment.onTimeSetListener = onTimeSetListener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the argument is missing or is not a DateTime, the picker opens at the current time.
        val dateTime = (arguments?.getSerializable("date_time") as? DateTime) ?: DateTime.now()
        // The last argument selects 24-hour mode, so 14:05 is shown as 14:05, not 2:05 PM.
        return TimePickerDialog(
            activity,
            R.style.TimePickerStyle,
            onTimeSetListener,
            dateTime.hourOfDay,
            dateTime.minuteOfHour,
            true
        )
    }
}
