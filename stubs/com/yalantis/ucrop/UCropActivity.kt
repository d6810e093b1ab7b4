/*
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity; uCrop is not served here in an
 * AndroidX version). Without a crop UI: it crops the middle of the source image to the requested aspect
 * ratio (square when none is given), turned upright by its EXIF orientation, scales it to fit within the
 * maximum result size, writes it in the requested format to the output Uri and finishes with RESULT_OK
 * and the output Uri (a file: Uri for a file path), or with UCrop.RESULT_ERROR and the error.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: throw IllegalArgumentException("No output Uri")
            crop(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI) ?: throw IllegalArgumentException("No input Uri"), output)
            // as uCrop, a file output comes back as a file: Uri
            val result = if (output.scheme == null) Uri.fromFile(File(output.path!!)) else output
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, result))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun crop(input: Uri, output: Uri) {
        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        val ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f) / intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(input).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot read an image from $input")
        // Decode at the smallest power-of-two reduction that stays at least as large as the maximum size
        var sampleSize = 1
        while (maxWidth > 0 && maxHeight > 0 && bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) sampleSize *= 2
        val source = open(input).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize }) }
            ?: throw IOException("Cannot decode the image $input")
        val rotation = open(input).use { ExifInterface(it).rotationDegrees }

        // The crop is worked out on the upright image, then turned back to the stored one
        val turned = rotation % 180 != 0
        val uprightWidth = if (turned) source.height else source.width
        val uprightHeight = if (turned) source.width else source.height
        val cropWidth = min(uprightWidth.toFloat(), uprightHeight * ratio)
        val cropHeight = cropWidth / ratio
        val scale = min(1f, min(if (maxWidth > 0) maxWidth / cropWidth else 1f, if (maxHeight > 0) maxHeight / cropHeight else 1f))
        val storedWidth = (if (turned) cropHeight else cropWidth).roundToInt()
        val storedHeight = (if (turned) cropWidth else cropHeight).roundToInt()
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postRotate(rotation.toFloat())
        }
        val cropped = Bitmap.createBitmap(source, (source.width - storedWidth) / 2, (source.height - storedHeight) / 2, storedWidth, storedHeight, matrix, true)

        val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME) ?: Bitmap.CompressFormat.JPEG.name)
        val written = openOutput(output).use { cropped.compress(format, intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), it) }
        if (!written) throw IOException("Cannot write the cropped image to $output")
    }

    // The app passes file paths without a scheme as the output Uri, as uCrop allows
    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") FileInputStream(File(uri.path!!))
        else contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")

    private fun openOutput(uri: Uri): OutputStream =
        if (uri.scheme == null || uri.scheme == "file") FileOutputStream(File(uri.path!!))
        else contentResolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")
}
