/*
 * Stand-in for uCrop (com.yalantis:ucrop): the registry reachable here serves only its support-library
 * versions, and the app calls the AndroidX API. Builds the request for UCropActivity, starts it for
 * result and reads its result. Only the members the app calls.
 */
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.model.AspectRatio

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropOptionsBundle = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    /** The result is scaled down to fit within [width] x [height]. */
    fun withMaxResultSize(width: Int, height: Int): UCrop {
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width)
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height)
        return this
    }

    fun withOptions(options: Options): UCrop {
        cropOptionsBundle.putAll(options.optionBundle)
        return this
    }

    /** Starts UCropActivity from [fragment]; the result comes to its onActivityResult with [REQUEST_CROP]. */
    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment) {
        fragment.startActivityForResult(Intent(context, UCropActivity::class.java).putExtras(cropOptionsBundle), REQUEST_CROP)
    }

    /** Crop settings; the crop screen here has no UI, so only the result format and the ratio take effect. */
    class Options {
        val optionBundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) = optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)

        fun setCompressionQuality(compressQuality: Int) = optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality)

        fun setToolbarColor(color: Int) = optionBundle.putInt("$EXTRA_PREFIX.ToolbarColor", color)

        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt("$EXTRA_PREFIX.UcropToolbarWidgetColor", color)

        fun setHideBottomControls(hide: Boolean) = optionBundle.putBoolean("$EXTRA_PREFIX.HideBottomControls", hide)

        fun setStatusBarColor(color: Int) = optionBundle.putInt("$EXTRA_PREFIX.StatusBarColor", color)

        fun setActiveWidgetColor(color: Int) = optionBundle.putInt("$EXTRA_PREFIX.UcropColorControlsWidgetActive", color)

        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean("$EXTRA_PREFIX.ShowCropFrame", show)

        fun setShowCropGrid(show: Boolean) = optionBundle.putBoolean("$EXTRA_PREFIX.ShowCropGrid", show)

        fun setCircleDimmedLayer(isCircle: Boolean) = optionBundle.putBoolean("$EXTRA_PREFIX.CircleDimmedLayer", isCircle)

        /** The ratio at [selectedByDefault] is the one the image is cropped to. */
        fun setAspectRatioOptions(selectedByDefault: Int, vararg aspectRatio: AspectRatio) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, aspectRatio[selectedByDefault].aspectRatioX)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, aspectRatio[selectedByDefault].aspectRatioY)
        }
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        private const val EXTRA_PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
        const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"
        const val EXTRA_MAX_SIZE_X = "$EXTRA_PREFIX.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "$EXTRA_PREFIX.MaxSizeY"
        const val EXTRA_ASPECT_RATIO_X = "$EXTRA_PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$EXTRA_PREFIX.AspectRatioY"
        const val EXTRA_COMPRESSION_FORMAT_NAME = "$EXTRA_PREFIX.CompressionFormatName"
        const val EXTRA_COMPRESSION_QUALITY = "$EXTRA_PREFIX.CompressionQuality"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        /** The Uri of the cropped image, from the result of UCropActivity. */
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /** The error UCropActivity failed with, from its RESULT_ERROR result. */
        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
