package com.obtavo.basetrams.core.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Convenience extension to get styled attributes from AppTheme.
 *
 * Example: resolveThemeAttribute(R.attr.primaryColor, true)
 *
 * @param resId attribute value
 * @param resolveRefs resolve reference
 *
 * @return int
 */
fun Context.resolveThemeAttribute(@AttrRes resId: Int, resolveRefs: Boolean): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(resId, typedValue, resolveRefs)
    return typedValue.data
}
