/*
 * createCaptureIntent makes an empty private image file, remembers it and returns a capture intent
 * aimed at it. saveState writes its absolute path into a Bundle under STATE_DESTINATION_FILE, and
 * restoreState rebuilds the File from that path.
 */
package com.vallelix.util.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.vallelix.util.ImageUtils

import java.io.File

/**
 * Keeps the destination file of a capture image intent across state saving and restoring.
 */
class CaptureImageIntentHolder {
    companion object {
        const val STATE_DESTINATION_FILE = "STATE_DESTINATION_FILE"
    }

    var destinationFile: File? = null
        private set

    fun createCaptureIntent(activity: Activity): Intent {
        val destinationFile = ImageUtils.createEmptyPrivateImageFile(activity)
        this.destinationFile = destinationFile
        return ImageUtils.getCaptureImageIntent(activity, destinationFile)
    }

    fun saveState(bundle: Bundle) {
        bundle.putString(
            STATE_DESTINATION_FILE,
            destinationFile?.absolutePath
        )
    }

    /**
     * A null bundle or a missing key resets destinationFile to null.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        destinationFile = savedInstanceState?.getString(STATE_DESTINATION_FILE)?.let { filename ->
            File(filename)
        }
    }

    /**
     * Deletes the file on disk but leaves destinationFile pointing at it.
     */
    fun clear() {
        destinationFile?.delete()
    }
}
