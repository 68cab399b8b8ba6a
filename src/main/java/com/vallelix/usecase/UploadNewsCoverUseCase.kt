/*
 * Uploads a local attachment for a network through the file repository and reports only the new
 * file's eid, or the raised throwable, to a caller's listener.
 */
package com.vallelix.usecase

import com.vallelix.model.FileUploadResponse
import com.vallelix.model.LocalAttachment
import com.vallelix.storage.repository.file.FileRepository

class UploadNewsCoverUseCase(private val fileRepository: FileRepository) {
    interface Listener {
        fun onSuccess(eid: String)
        fun onFailure(throwable: Throwable)
    }

    fun uploadImage(networkEid: String, attachment: LocalAttachment, listener: Listener) {
        fileRepository.uploadFile(networkEid, attachment, object : FileRepository.FileUploadListener {
            override fun onSuccess(response: FileUploadResponse) {
                // Only the eid is passed on from the upload response.
                listener.onSuccess(response.eid)
            }
        }, object : FileRepository.ErrorListener {
            override fun onFailure(throwable: Throwable) {
                listener.onFailure(throwable)
            }
        },
            "news_header_background"
        )
    }
}
