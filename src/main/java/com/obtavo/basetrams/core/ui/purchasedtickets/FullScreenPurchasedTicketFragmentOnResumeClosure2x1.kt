/*
 * Runs on a background thread as a countdown of a ticket's remaining validity. For the VALID or
 * FLEX_ACTIVE states it loops while the view model's countTime flag is set. Every 100 ms it
 * computes the period from now to the validity end and posts the current time and the digits to
 * the view model on the UI thread. It also hides the month and day groups when their values are
 * zero. Any other state returns at once, and clearing countTime from the fragment's lifecycle
 * methods ends the loop at its next check.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.view.View
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.PeriodType

internal class FullScreenPurchasedTicketFragmentOnResumeClosure2x1(
    private val validity: Pair<FullScreenPurchasedTicketViewModel.ValidityState, DateTime?>,
    private val fragment: FullScreenPurchasedTicketFragment
) : (AnkoAsyncContext<FullScreenPurchasedTicketFragment>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<FullScreenPurchasedTicketFragment>) {
        if (validity.first == FullScreenPurchasedTicketViewModel.ValidityState.VALID || validity.first == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE) {
            // Refreshes the remaining validity on the UI thread every 100 ms while counting is enabled
            while (fragment.viewModel.countTime) {
                var currentTime: DateTime
                var monthDigit: Int
                var dayDigit: Int
                var hourDigit: Int
                var minuteDigit: Int
                var secondDigit: Int
                currentTime = DateTime.now()
                // An end that is already in the past is replaced by now, which gives a zero period
                // instead of a negative one.
                val interval = Interval(currentTime, if (validity.second?.isBefore(currentTime) == true) currentTime else validity.second)
                // Years are part of the period type but are never shown, so months hold only the
                // remainder, e.g. 13 months left gives 1 year and 1 month and displays 1 month.
                val period = interval.toPeriod(PeriodType.yearMonthDayTime())
                monthDigit = period.months
                dayDigit = period.days
                hourDigit = period.hours
                minuteDigit = period.minutes
                secondDigit = period.seconds

                // Every value was computed into locals above, so the posted block uses this tick's
                // numbers.
                asyncContext.uiThread {
                    fragment.viewModel.currentDateTime.value = currentTime
                    fragment.viewModel.monthDigit.value = monthDigit
                    fragment.viewModel.dayDigit.value = dayDigit
                    fragment.viewModel.hourDigit.value = hourDigit
                    fragment.viewModel.minuteDigit.value = minuteDigit
                    fragment.viewModel.secondDigit.value = secondDigit
                    // Days are hidden only when months are also zero, e.g. 0 months, 0 days and 5
                    // hours hides both groups, while 1 month and 0 days keeps days visible.
                    if (monthDigit == 0) {
                        fragment.binding.monthsGroup.visibility = View.GONE
                        if (dayDigit == 0) {
                            fragment.binding.daysGroup.visibility = View.GONE
                        } else {
                            fragment.binding.daysGroup.visibility = View.VISIBLE
                        }
                    } else {
                        fragment.binding.monthsGroup.visibility = View.VISIBLE
                        fragment.binding.daysGroup.visibility = View.VISIBLE
                    }
                }
                // Sets the refresh rate, and also how long the loop may take to notice that
                // countTime was cleared.
                Thread.sleep(100)
            }
        }
    }
}
