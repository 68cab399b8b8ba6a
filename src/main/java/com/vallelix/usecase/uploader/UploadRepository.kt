/*
 * Keeps the current uploads in memory as a map from id to UploadModel, held in a BehaviorSubject
 * so each new subscriber gets the latest map at once. Each writer takes the lock, changes or
 * replaces the map, and pushes it again. Readers observe on the injected scheduler, derive either
 * one upload or a message's uploads, and skip repeated results. saveNewUpload hands out the id
 * that onStarted, onFinished, onFailed and deleteUpload then take; an id that is absent leaves the
 * map unchanged.
 */
package com.vallelix.usecase.uploader

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class UploadRepository(
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Serializes every read-modify-emit sequence below, so two writers can't compute the same new
     * id or drop each other's changes.
     */
    private val uploadsLock = ReentrantLock(false)
    private val uploads: BehaviorSubject<ConcurrentHashMap<Long, UploadModel>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())

    /**
     * Emits the upload with this id, or an empty Optional when absent, and emits again only when
     * that value changes.
     */
    fun observeUploadById(id: Long): Observable<Optional<UploadModel>> {
        return uploads.observeOn(scheduler)
            .map { it[id].toOptional() }
            .distinctUntilChanged()
    }

    fun observeUploadByMessageId(messageId: String): Observable<List<UploadModel>> {
        return uploads.observeOn(scheduler)
            .map {
                // Sorting by id gives creation order; an unknown messageId yields an empty list.
                it.values
                    .filter { upload -> upload.messageId == messageId }
                    .sortedBy { upload -> upload.id }
            }
            .distinctUntilChanged()
    }

    /**
     * Unlike the other writers, this builds a new map without this message's uploads instead of
     * editing the current one in place.
     */
    fun clearUploads(messageEid: String) {
        uploadsLock.withLock {
            uploads.onNext(
                uploads.value!!.filterTo(ConcurrentHashMap()) { (_, upload) -> upload.messageId != messageEid }
            )
        }
    }

    internal fun saveNewUpload(
        fileUri: String,
        messageId: String,
        name: String,
        size: Long,
        mimeType: String,
        uploadType: String?
    ): Long {
        return uploadsLock.withLock {
            uploads.value!!.let { currentUploads ->
                // Next id after the highest one in use, so removed uploads never cause a collision
                val id = (currentUploads.keys.maxOrNull() ?: -1L) + 1
                currentUploads[id] = UploadModel(
                    id,
                    messageId,
                    name,
                    mimeType,
                    fileUri,
                    size,
                    uploadType,
                    UploadModel.State.Scheduled
                )
                uploads.onNext(currentUploads)
                id
            }
        }
    }

    internal fun onFailed(id: Long) {
        uploadsLock.withLock {
            uploads.value!!.let {
                // An unknown id returns from the whole method, so nothing is emitted.
                val old = it[id] ?: return
                it[id] = old.copy(state = UploadModel.State.Failed)
                uploads.onNext(it)
            }
        }
    }

    internal fun onFinished(id: Long, uploadEid: String) {
        uploadsLock.withLock {
            uploads.value!!.let {
                val old = it[id] ?: return
                it[id] = old.copy(state = UploadModel.State.Finished(uploadEid))
                uploads.onNext(it)
            }
        }
    }

    internal fun onStarted(id: Long) {
        uploadsLock.withLock {
            uploads.value!!.let {
                val old = it[id] ?: return
                it[id] = old.copy(state = UploadModel.State.InProgress(0))
                uploads.onNext(it)
            }
        }
    }

    internal fun deleteUpload(id: Long) {
        uploadsLock.withLock {
            uploads.value!!.let {
                // The map is emitted even when the id was absent.
                it.remove(id)
                uploads.onNext(it)
            }
        }
    }
}
