/*
 * Starts an upload for a file attached to a message, or reuses an existing one. execute reads the
 * first list of uploads for the message; an upload with the same URI returns its id without
 * uploading again. Otherwise a new record is saved and executed.
 */
package com.vallelix.usecase.uploader

import com.vallelix.util.helper.MimeTypeHelper

import io.reactivex.rxjava3.core.Single

class StartUploadUseCase(
    private val uploadRepository: UploadRepository,
    private val mimeTypeHelper: MimeTypeHelper,
    private val executeUploadUseCase: ExecuteUploadUseCase,
) {

    fun execute(fileUri: String, networkId: String, messageId: String, uploadType: String? = null): Single<Long> {
        return uploadRepository.observeUploadByMessageId(messageId)
            .firstOrError()
            .flatMap { uploadModels ->
                uploadModels
                    .firstOrNull { it.uri == fileUri }
                    ?.let { Single.just(it.id) }
                    ?: startUpload(networkId, fileUri, messageId, uploadType)
            }
    }

    private fun startUpload(networkId: String, fileUri: String, messageId: String, uploadType: String?): Single<Long> {
        // File name, size and MIME type are read lazily at subscription. The new id is emitted
        // only after ExecuteUploadUseCase completes, and because that use case swallows its
        // errors, the id is emitted even when the upload fails.
        return Single.fromCallable {
            val (name, sizeBytes) = mimeTypeHelper.getFileNameAndSizeBytes(fileUri)
            val mimeType = mimeTypeHelper.getMimeType(fileUri)
            uploadRepository.saveNewUpload(fileUri, messageId, name, sizeBytes, mimeType, uploadType)
        }.flatMap { uploadId ->
            executeUploadUseCase.execute(networkId, uploadId).toSingleDefault(uploadId)
        }
    }
}
