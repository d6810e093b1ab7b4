/*
 * Glide listener for the profile photo that hides the photo and its border when loading fails and
 * shows both once the image is ready.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FullScreenPurchasedTicketFragmentOnResumeClosure1x1(
    private val fragment: FullScreenPurchasedTicketFragment
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        with(fragment.binding) {
            photo.visibility = View.GONE
            profileImageBorder.visibility = View.GONE
        }
        // Returning false leaves Glide to carry on with its normal handling, so the target still
        // receives the error state or the image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        with(fragment.binding) {
            photo.visibility = View.VISIBLE
            profileImageBorder.visibility = View.VISIBLE
        }
        return false
    }
}
