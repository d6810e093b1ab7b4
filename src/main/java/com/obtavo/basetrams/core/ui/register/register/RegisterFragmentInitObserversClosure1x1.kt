/*
 * Glide listener for the profile image: a successful load shows the image border and remove
 * button, and a failed one hides them. Both methods return false, so Glide still applies the
 * loaded image or the error drawable to the target. It reads the fragment's binding, so it must
 * only run while the fragment's view exists.
 */
package com.obtavo.basetrams.core.ui.register.register

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RegisterFragmentInitObserversClosure1x1 internal constructor(private val fragment: RegisterFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        fragment.binding.profileImageBorder.visibility = View.GONE
        fragment.binding.removeImageButton.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        fragment.binding.profileImageBorder.visibility = View.VISIBLE
        fragment.binding.removeImageButton.visibility = View.VISIBLE
        return false
    }
}
