/*
 * Turns a URI string into a Uri and hands it, with the stored Context, to FileUtils to get a
 * file's name, size and MIME type.
 */
package com.vallelix.util.helper

import android.content.Context

import com.vallelix.extensions.toUri
import com.vallelix.util.FileUtils

import kotlin.Pair

class MimeTypeHelper(private val context: Context) {

    /**
     * The Pair's first value is the file name and its second is the size in bytes.
     */
    fun getFileNameAndSizeBytes(uri: String): Pair<String, Long> {
        return FileUtils.getFileNameAndSizeBytes(context, uri.toUri())
    }

    fun getMimeType(uri: String): String {
        return FileUtils.getMimeType(context, uri.toUri())
    }
}
