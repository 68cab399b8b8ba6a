package com.vallelix.util

import java.io.File

/** Deletes the file, ignoring a missing file and any failure. */
fun File.deleteSafely() {
    try {
        // delete reports failure by returning false, which is not checked. Only a
        // SecurityException is caught.
        if (exists()) delete()
    } catch (e: SecurityException) {
        Logger.debug("FileExt", "Could not delete $path: $e")
    }
}
