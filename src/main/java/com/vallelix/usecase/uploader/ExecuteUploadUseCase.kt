/*
 * Uploads one stored file to the file service and records the outcome in the upload repository.
 * execute waits for the upload with the given id to be Scheduled or Failed, then marks it started.
 * It checks the MIME type against the upload type, builds a multipart body and posts it on the
 * new-thread scheduler. Success stores the returned file eid through onFinished. Any error marks
 * the upload failed and is then swallowed, so the Completable never signals an error.
 */
package com.vallelix.usecase.uploader

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.FileService
import com.vallelix.api.FileUriRequestBody
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.NewThreadScheduler

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ExecuteUploadUseCase(
    private val api: FileService,
    private val fileRequestBodyFactory: FileRequestBodyFactory,
    private val uploadRepository: UploadRepository,
    @IoScheduler private val ioScheduler: Scheduler,
    @NewThreadScheduler private val executeUploadScheduler: Scheduler,
) {

    fun execute(networkId: String, uploadId: Long): Completable {
        return uploadRepository.observeUploadById(uploadId)
            .filterSome()
            .filter { it.state is UploadModel.State.Scheduled || it.state is UploadModel.State.Failed }
            .firstOrError()
            .doOnSuccess {
                uploadRepository.onStarted(uploadId)
            }
            .flatMap { u ->
                Single.just(u)
                    .filter { it.mimeType.checkMimeTypeAndUploadTypeCompatibility(u.uploadType) }
                    .switchIfEmpty(Single.error(IllegalArgumentException()))
                    .map { uploadModel ->
                        fileRequestBodyFactory.getBody(uploadModel.uri, uploadModel.mimeType)
                    }
                    .map { requestBody -> multipartBody(u, requestBody) }
                    .flatMap { body ->
                        api.uploadFile(
                            networkEid = networkId,
                            fileName = u.name,
                            file = body,
                            params = u.uploadType?.let { mapOf("type" to it.toRequestBody(MultipartBody.FORM)) }.orEmpty(),
                        ).subscribeOn(executeUploadScheduler)
                    }
            }
            .observeOn(ioScheduler) // Continue on the IO scheduler after the upload.
            .doOnSuccess { fileCreateResponse ->
                uploadRepository.onFinished(uploadId, fileCreateResponse.eid)
            }
            .doOnError { uploadRepository.onFailed(uploadId) }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun multipartBody(u: UploadModel, body: FileUriRequestBody) =
        MultipartBody.Part.createFormData("file", u.name, body)

    /**
     * "video" requires a video/ prefix and "image" an image/ prefix; any other upload type,
     * including null, accepts every MIME type.
     */
    private fun String.checkMimeTypeAndUploadTypeCompatibility(uploadType: String?): Boolean {
        return when (uploadType) {
            "video" -> this.startsWith("video/")
            "image" -> this.startsWith("image/")
            else -> true
        }
    }
}
