/*
 * Wraps a content URI and a MIME type into an upload request body that reads through the context's
 * content resolver.
 */
package com.vallelix.usecase.uploader

import android.content.Context

import com.vallelix.api.FileUriRequestBody
import com.vallelix.extensions.toUri

import okhttp3.MediaType.Companion.toMediaType

class FileRequestBodyFactory(private val context: Context) {

    /**
     * A malformed mimeType makes toMediaType throw IllegalArgumentException here.
     */
    fun getBody(uri: String, mimeType: String) = FileUriRequestBody(mimeType.toMediaType(), context.contentResolver, uri.toUri())
}
