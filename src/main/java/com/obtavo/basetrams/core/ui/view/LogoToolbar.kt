/*
 * Replaces the standard Toolbar content with an inflated layout that holds a title, a subtitle and
 * a back button. Each overridden setter stores its value in a field and pushes it to the matching
 * view, using ?. so it works whether or not the views exist yet; most getters answer from those
 * fields. init reads the text attribute as the title, inflates the layout, looks up the views and
 * applies the stored values, then removes the padding and the navigation content inset.
 */
package com.obtavo.basetrams.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.obtavo.basetrams.R
import com.obtavo.common_ktx.visible

class LogoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Toolbar(context, attrs, defStyleAttr) {
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var backButton: ImageButton? = null

    private var titleValue: CharSequence? = null
    private var subtitleValue: CharSequence? = null
    private var navigationIconValue: Drawable? = null
    private var navigationClickListenerValue: OnClickListener? = null
    private var navigationContentDescription: String? = null

    init {
        // Pull the text attribute onto the title
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleValue = titleValue ?: array.getText(0)
        array.recycle()
        // attachToRoot is true, so the layout's views become children of this toolbar.
        LayoutInflater.from(context).inflate(R.layout.view_logo_toolbar, this, true)
        titleView = findViewById(R.id.toolbar_title)
        titleView?.text = titleValue

        (findViewById<View>(R.id.back) as AppCompatImageButton).apply {
            navigationIconValue?.let {
                visible()
                setImageDrawable(it)
            }
            setOnClickListener(navigationClickListenerValue)
            contentDescription = navigationContentDescription
            backButton = this
        }

        subtitleView = findViewById(R.id.toolbar_subtitle)
        subtitleView?.text = subtitleValue
        updateSubtitleVisibility()
        setPadding(0, 0, 0, 0)
        setContentInsetStartWithNavigation(0)
    }

    /**
     * Blank counts as empty here, so a subtitle of "  " hides the view just as null does.
     */
    private fun updateSubtitleVisibility() {
        subtitleView?.let {
            it.isVisible = !subtitleValue.isNullOrBlank()
        }
    }

    override fun setTitle(title: CharSequence?) {
        titleValue = title
        titleView?.text = title
    }

    /**
     * The resolved string is stored, so getTitle returns the text and not the id.
     */
    override fun setTitle(resId: Int) {
        titleValue = context.getString(resId)
        titleView?.setText(resId)
    }

    override fun getTitle(): CharSequence {
        return titleValue ?: ""
    }

    override fun setSubtitle(resId: Int) {
        subtitleValue = context.getString(resId)
        subtitleView?.setText(resId)
        updateSubtitleVisibility()
    }

    override fun setSubtitle(subtitle: CharSequence) {
        subtitleValue = subtitle
        subtitleView?.text = subtitle
        updateSubtitleVisibility()
    }

    override fun getSubtitle(): CharSequence {
        return subtitleValue ?: ""
    }

    /**
     * Id 0 is ignored and leaves the current icon in place; hiding the button takes a null
     * Drawable passed to the other overload.
     */
    override fun setNavigationIcon(resId: Int) {
        if (resId == 0) return
        navigationIconValue = context.getDrawable(resId)
        backButton?.setImageResource(resId)
        backButton?.isGone = false
    }

    override fun setNavigationIcon(icon: Drawable?) {
        navigationIconValue = icon
        backButton?.setImageDrawable(icon)
        // A null icon sets the button to gone, and any other icon shows it.
        backButton?.isGone = icon == null
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        navigationClickListenerValue = listener
        backButton?.setOnClickListener(listener)
    }

    /**
     * Id 0 is ignored, keeping the previous description.
     */
    override fun setNavigationContentDescription(resId: Int) {
        if (resId == 0) return
        navigationContentDescription = context.getString(resId)
        backButton?.contentDescription = navigationContentDescription
    }

    override fun setNavigationContentDescription(description: CharSequence?) {
        navigationContentDescription = description?.toString()
        backButton?.contentDescription = description
    }

    override fun getNavigationIcon(): Drawable? {
        return navigationIconValue
    }

    /**
     * This reads from the button, not from the stored field, so it returns null whenever the
     * button does not exist.
     */
    override fun getNavigationContentDescription(): CharSequence? {
        return backButton?.contentDescription
    }
}
