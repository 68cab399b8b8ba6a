/*
 * Declares callback-style operations for uploading and cancelling local attachments, fetching a
 * URL's metadata as a message embed, and resolving a stream location; each call reports success
 * through its own single-method listener and failure through a separate ErrorListener.
 */
package com.vallelix.storage.repository.file

import com.vallelix.model.FileUploadResponse
import com.vallelix.model.LocalAttachment
import com.vallelix.model.Message

interface FileRepository {

    fun uploadFile(
        networkEid: String,
        attachment: LocalAttachment,
        listener: FileUploadListener,
        errorListener: ErrorListener,
        parentEid: String? = null,
    )

    fun cancelUpload(attachment: LocalAttachment)

    fun getUrlMetadata(url: String, listener: MetadataListener, errorListener: ErrorListener)

    fun getStreamLocation(url: String, listener: StreamLocationListener, errorListener: ErrorListener)

    interface StreamLocationListener {
        fun onSuccess(url: String)
    }

    interface MetadataListener {
        fun onSuccess(embed: Message.Embed)
    }

    /**
     * One error callback type serves every operation, so a single handler can cover uploads,
     * metadata and stream lookups.
     */
    interface ErrorListener {
        fun onFailure(throwable: Throwable)
    }

    interface FileUploadListener {
        fun onSuccess(response: FileUploadResponse)
    }
}
