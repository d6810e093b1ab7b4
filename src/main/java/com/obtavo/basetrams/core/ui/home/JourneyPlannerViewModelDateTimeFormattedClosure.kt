/*
 * Formats the selected date and time for display, passing null through as null.
 */
package com.obtavo.basetrams.core.ui.home

import com.obtavo.basetrams.core.extension.toFormattedDateTime

import org.joda.time.DateTime

internal object JourneyPlannerViewModelDateTimeFormattedClosure : (DateTime?) -> String? {
    override fun invoke(dateTime: DateTime?): String? = dateTime?.toFormattedDateTime
}
