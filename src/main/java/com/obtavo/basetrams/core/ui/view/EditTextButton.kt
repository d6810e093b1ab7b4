/*
 * Builds a TextInputLayout around a TextInputEditText created in code, configured in init and
 * added as its child. The shared attrs pass layout attributes to the inner field, which also
 * receives the hint and end drawable while the outer hint is cleared. Clicks, text and enabled
 * state go through the overrides.
 */
package com.obtavo.basetrams.core.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.obtavo.basetrams.R
import com.obtavo.common_ktx.dpToPx

import kotlin.math.roundToInt

/**
 * Text input field that acts as a button: its inner edit text cannot be focused by touch,
 * long-clicked or show a cursor, and click listeners are forwarded to it.
 */
class EditTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val editText = TextInputEditText(context, attrs, defStyleAttr)

    init {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Padding is 12dp horizontally and 16dp vertically, each converted to whole pixels by
        // rounding.
        editText.setPadding(12.0f.dpToPx().roundToInt(), 16.0f.dpToPx().roundToInt(), 12.0f.dpToPx().roundToInt(), 16.0f.dpToPx().roundToInt())
        TextViewCompat.setTextAppearance(editText, R.style.TextAppearance_MaterialComponents_Subtitle1)
        editText.layoutParams = params
        editText.isLongClickable = false
        // With touch focus disabled, a tap fires the click listener instead of focusing the field
        // and raising the keyboard.
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
        attrs?.let {
            context.obtainStyledAttributes(it,
                intArrayOf(android.R.attr.hint, android.R.attr.drawableEnd)
            ).run {
                // The indexes follow the intArrayOf order, 0 for the hint and 1 for drawableEnd;
                // recycle then releases the TypedArray.
                editText.hint = getText(0)
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(1), null)
                recycle()
            }
        }
        editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        hint = ""
        addView(editText)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (drawable in editText.compoundDrawablesRelative) {
            if (drawable != null) {
                // Tinting with the text colour list makes each icon follow the same state colours
                // as the text, such as the disabled colour.
                DrawableCompat.setTintList(drawable, editText.textColors)
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        editText.setOnClickListener(l)
    }

    /**
     * A null value is shown as empty text, so callers can clear the field by passing null.
     */
    fun setText(value: String?) {
        if (value != null) {
            editText.setText(value, TextView.BufferType.EDITABLE)
        } else {
            editText.setText("", TextView.BufferType.EDITABLE)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // On top of the base enabled change, a disabled view is drawn at half opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }
}
