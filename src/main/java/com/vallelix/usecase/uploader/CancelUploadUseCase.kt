/*
 * Cancels an upload by deleting its record from the upload repository; the deletion runs once per
 * subscription, on the IO scheduler.
 */
package com.vallelix.usecase.uploader

import com.vallelix.dagger.IoScheduler

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class CancelUploadUseCase(
    private val uploadRepository: UploadRepository,
    @IoScheduler private val ioScheduler: Scheduler,
) {

    fun execute(uploadId: Long): Completable {
        return Completable.fromCallable { uploadRepository.deleteUpload(uploadId) }
            .subscribeOn(ioScheduler)
    }
}
