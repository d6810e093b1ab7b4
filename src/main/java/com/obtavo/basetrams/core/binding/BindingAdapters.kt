package com.obtavo.basetrams.core.binding

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputLayout

/**
 * Data-binding adapters for custom XML attributes: visibility, TextInputLayout errors, text and
 * tint colors, formatted text, background colors and the Fresco border color. Three methods make
 * "onFocusChange" two-way. setListener installs a listener that notifies the binding framework,
 * which then calls getFocus to read the value. setFocus is the setter the attribute needs, and it
 * does nothing.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("error")
    fun error(view: TextInputLayout, error: String?) {
        // Null, empty and whitespace-only strings such as "  " all leave isErrorEnabled false.
        view.isErrorEnabled = error.isNullOrBlank().not()
        view.error = error
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    fun setTintColor(view: AppCompatImageView, color: Int) {
        // SRC_IN paints color over every non-transparent pixel and keeps the drawable's own alpha.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "onFocusChange", event = "focusChangeEvent")
    fun getFocus(view: EditText): Boolean = view.hasFocus()

    @JvmStatic
    @BindingAdapter("onFocusChange")
    fun setFocus(view: EditText, focused: Boolean) {}

    @JvmStatic
    @BindingAdapter(
        value = ["onFocusChange", "focusChangeEvent"],
        requireAll = false
    )
    fun setListener(
        view: EditText,
        listenerFocus: View.OnFocusChangeListener?,
        inverseBindingListener: InverseBindingListener?
    ) {
        // When the two-way listener is present it wins and listenerFocus is ignored. With neither
        // one, the view's existing listener is left in place.
        val newValue = inverseBindingListener?.let {
            View.OnFocusChangeListener { _, _ ->
                inverseBindingListener.onChange()
            }
        } ?: listenerFocus
        newValue?.let {
            view.onFocusChangeListener = it
        }
    }

    @JvmStatic
    @BindingAdapter("roundingBorderColor")
    fun borderColor(simpleDraweeView: SimpleDraweeView, borderColor: Int) {
        // If the drawee has no rounding params, setBorderColor isn't called and the params stay
        // null, so no border is drawn.
        simpleDraweeView.hierarchy.roundingParams =
            simpleDraweeView.hierarchy.roundingParams?.setBorderColor(borderColor)
    }

    @JvmStatic
    @BindingAdapter("formatValue", "argValue", requireAll = true)
    fun setFormattedText(textView: TextView, formatValue: Int, argValue: Any) {
        // formatValue is a string resource id. For example, "%1$d items" with argValue 3 gives "3
        // items".
        textView.text = textView.resources.getString(formatValue, argValue)
    }

    @JvmStatic
    @BindingAdapter("colorBackgroundDrawable")
    fun colorBackgroundDrawable(view: View, colorResourceId: Int) {
        // colorResourceId is a resource id, not a color int. It is resolved against the view's
        // context.
        val color = ContextCompat.getColor(view.context, colorResourceId)
        view.background = ColorDrawable(color)
    }
}
