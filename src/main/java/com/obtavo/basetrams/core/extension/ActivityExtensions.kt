/*
 * Hides the soft keyboard for whichever view currently has focus. It does nothing when no view is
 * focused or the input method service is unavailable.
 */
package com.obtavo.basetrams.core.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Auto-close the current keyboard if any attached.
 */
fun AppCompatActivity.closeKeyboard() {
    val view = currentFocus
    if(view != null) {
        val inputManager = (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
