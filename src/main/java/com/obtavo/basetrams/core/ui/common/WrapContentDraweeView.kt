/*
 * Fresco image view that adopts the loaded image's aspect ratio, so one fixed dimension and the
 * image's proportions set the other. setImageURI builds a pipeline controller with a private
 * listener attached. When an intermediate or final image arrives, the listener sets aspectRatio
 * from the image's width and height and redraws the view. A failed load only redraws, so the
 * previous ratio stays in place.
 */
package com.obtavo.basetrams.core.ui.common

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class WrapContentDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    override fun setImageURI(uri: Uri?, callerContext: Any?) {

        // The cast assumes the inherited builder is the pipeline builder. Passing the current
        // controller as the old one lets the builder reuse it instead of making a new one.
        val controller = (controllerBuilder as PipelineDraweeControllerBuilder)
            .setControllerListener(listener as ControllerListener<ImageInfo>?)
            .setCallerContext(callerContext)
            .setUri(uri)
            .setOldController(this.controller)
            .build()
        setController(controller)

    }

    private val listener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {

        override fun onFinalImageSet(
            id: String,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            // A null ImageInfo leaves the ratio unchanged, but the view is still redrawn.
            if (imageInfo != null) {
                updateViewSize(imageInfo)
            }
            invalidate()
        }

        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
            // Intermediate images resize the view too, so the ratio can change again when the
            // final image lands.
            if (imageInfo != null) {
                updateViewSize(imageInfo)
            }
            invalidate()
        }

        override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
            super.onIntermediateImageFailed(id, throwable)
        }

        override fun onFailure(id: String, throwable: Throwable) {
            invalidate()
        }

        override fun onRelease(id: String) {
            super.onRelease(id)
        }

        override fun onSubmit(id: String, callerContext: Any?) {
            super.onSubmit(id, callerContext)
        }
    }

    // Sizes the view to the loaded image's aspect ratio
    private fun updateViewSize(imageInfo: ImageInfo) {
        // For example, an 800 by 400 image gives 800 / 400 = 2.0, so a view 300 px wide is given a
        // height of 150 px.
        aspectRatio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
    }
}
