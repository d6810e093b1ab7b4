package com.obtavo.basetrams.core.ui.travelwizard

import androidx.lifecycle.MutableLiveData

/**
 * A date under which the travel intents of that day are grouped. Two headers of the same date are
 * equal, so the list has one heading a day; showIntents says whether the day's intents are expanded.
 */
data class DateHeader(val date: String) {
    val showIntents = MutableLiveData(true)
}
