/*
 * Stand-in for Anko's view properties (org.jetbrains.anko:anko-sdk27), which no registry reachable here
 * serves: the background colour of a View and the text colour of a TextView as properties.
 */
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

/** The colour of a plain colour background (0 for any other background). */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
