/*
 * Decodes a content URI into a downscaled bitmap and cuts out the largest centred rectangle of the
 * requested aspect ratio. It previews the result and, on confirmation, writes it as a JPEG to the
 * cache directory and returns its file URI. The companion builds the start intents whose extras
 * onCreate reads.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.activity_image_cropper.*

import nl.vallelix.ryanco.R

/**
 * Crops the picked image around its centre to the aspect ratio its caller asks for,
 * shows the result and, once confirmed, returns the cropped JPEG file as the result data uri.
 */
class ImageCropperActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_cropper)

        // A missing URI extra and any failure in cropCenter both end as null here. The aspect
        // extras default to 1, so an intent without them gives a square.
        val cropped = intent.getStringExtra(EXTRA_IMAGE_URI)?.let {
            cropCenter(Uri.parse(it), intent.getIntExtra(EXTRA_ASPECT_X, 1), intent.getIntExtra(EXTRA_ASPECT_Y, 1))
        }
        if (cropped == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        croppedImageView.setImageBitmap(cropped)
        cropConfirmButton.setOnClickListener {
            // The timestamp keeps the file name of each confirmation distinct.
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            finish()
        }
    }

    private fun cropCenter(uri: Uri, aspectX: Int, aspectY: Int): Bitmap? {
        // This first pass only reads the size: with inJustDecodeBounds the decode returns no
        // bitmap but fills outWidth and outHeight.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val source = try {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // Doubles the sample size while halving once more still leaves a side of at least
            // MAX_SIDE. For 5000x3000, size 1 becomes 2 because 2500 >= 2048; then 5000/4 = 1250
            // stops the loop, so the bitmap decodes at about 2500x1500.
            while (bounds.outWidth / (sampleSize * 2) >= MAX_SIDE || bounds.outHeight / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // The stream is reopened because the bounds pass consumed the first one. A null stream
            // or a failed decode gives null, and the method then returns null.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null

        // The largest rectangle of the wanted aspect that fits, centred
        var width = source.width
        // Uses integer maths. For a 2500x1500 source at 16:9 the height is 2500*9/16 = 1406, which
        // fits, so the crop is 2500x1406 at y = 47. At 1:1 a height of 2500 is too tall, so the
        // crop becomes 1500x1500 at x = 500.
        var height = width * aspectY / aspectX
        if (height > source.height) {
            height = source.height
            width = height * aspectX / aspectY
        }
        // A very narrow source can round a side to zero; for example, width 1 at 16:9 gives height
        // 0. createBitmap rejects zero sizes, so the method returns null instead.
        if (width <= 0 || height <= 0) return null
        return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "IMAGE_URI"
        private const val EXTRA_ASPECT_X = "ASPECT_X"
        private const val EXTRA_ASPECT_Y = "ASPECT_Y"
        private const val MAX_SIDE = 2048
        private const val JPEG_QUALITY = 90

        /** News covers are shown wide: 16:9. */
        fun getStartIntentForNewsCover(context: Context, uri: String): Intent =
            getStartIntent(context, uri, 16, 9)

        /** Chat images are shown as round avatars: square. */
        fun getStartIntentForChatImage(context: Context, uriString: String): Intent =
            getStartIntent(context, uriString, 1, 1)

        private fun getStartIntent(context: Context, uri: String, aspectX: Int, aspectY: Int): Intent =
            Intent(context, ImageCropperActivity::class.java)
                .putExtra(EXTRA_IMAGE_URI, uri)
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY)
    }
}
