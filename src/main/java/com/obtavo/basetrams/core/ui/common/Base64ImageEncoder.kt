/*
 * Turns an image file referenced by a Uri into a Base64 JPEG string. It rotates the pixels to
 * match the EXIF orientation tag so the encoded image shows upright.
 */
package com.obtavo.basetrams.core.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

object Base64ImageEncoder {

    fun encode(uri: Uri): String {
        uri.path?.let { filePath ->

            val bmOptions = BitmapFactory.Options()
            // This first pass reads only the dimensions into bmOptions; outWidth and outHeight
            // later set the region that createBitmap copies.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, bmOptions)
            val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options())

            val orientation =
                  ExifInterface(filePath).getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt()
                 ?: ExifInterface.ORIENTATION_NORMAL

            // Only the three rotation tags are handled, and flips or any other value give 0. For
            // example, ROTATE_180 turns the bitmap 180 degrees about its centre.
            val rotationDegrees: Float = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }

            val matrix = Matrix().apply { setRotate(rotationDegrees, bitmap.width / 2f, bitmap.height / 2f) }

            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmOptions.outWidth, bmOptions.outHeight, matrix, true)
            val outputStream = ByteArrayOutputStream()
            if (rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) == true) {
                // NO_WRAP keeps the whole output on one line with no inserted newlines.
                return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            } else {
                throw Exception("Failed to encode image")
            }
        }

        return ""
    }
}
