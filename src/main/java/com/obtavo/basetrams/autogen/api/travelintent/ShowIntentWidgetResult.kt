/*
 * Carries a show flag for the intent widget alongside a Result.
 */
package com.obtavo.basetrams.autogen.api.travelintent

import com.obtavo.basetrams.autogen.api.common.Result

data class ShowIntentWidgetResult(
    val show: Boolean,
    val result: Result
)
