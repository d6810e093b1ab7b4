package com.obtavo.common_ktx

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

/** Hides the soft keyboard from the focused view, if any. */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** True when the two locations are not at the same place, or only one of them is known. */
infix fun Location?.isDifferentTo(other: Location?): Boolean = when {
    this == null || other == null -> this !== other
    else -> latitude != other.latitude || longitude != other.longitude
}
