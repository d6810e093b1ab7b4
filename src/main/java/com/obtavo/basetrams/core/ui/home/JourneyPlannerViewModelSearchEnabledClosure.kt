/*
 * Enables search only when both the origin and destination labels are non-null.
 */
package com.obtavo.basetrams.core.ui.home

import kotlin.Pair

internal object JourneyPlannerViewModelSearchEnabledClosure : (Pair<String?, String?>) -> Boolean {
    override fun invoke(it: Pair<String?, String?>) = it.first != null && it.second != null
}
