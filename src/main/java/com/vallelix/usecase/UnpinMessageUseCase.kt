/*
 * Waits for the first active user, clears the pin locally, then sends the unpin request. If any
 * step after the snapshot fails, the original pin and pinner are written back.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.TimelineService
import com.vallelix.api.models.PinRequest
import com.vallelix.model.Message
import com.vallelix.model.User
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.UserRepository
import io.reactivex.rxjava3.core.Completable

class UnpinMessageUseCase(
    private val timelineService: TimelineService,
    private val dbHandler: IDBHandler,
    private val userRepository: UserRepository
) {
    fun execute(messageEid: String, networkEid: String): Completable =
        userRepository.observeActiveUser()
            .filterSome()
            .firstOrError()
            .flatMapCompletable { user ->
                val request = PinRequest(messageEid, user.eid)
                // The snapshot is taken before the local change, so a rollback can restore exactly
                // these pinned and pinner values.
                val message = dbHandler.getMessage(messageEid)
                val originalPinned = message?.pinned
                val originalPinner = message?.embedded?.pinner
                unpinMessageLocally(messageEid)
                    .andThen(Completable.defer {
                        timelineService.unpinMessage(networkEid, request)
                    })
                    .doOnError { rollbackMessage(messageEid, originalPinned, originalPinner) }
            }

    private fun unpinMessageLocally(messageEid: String): Completable =
        Completable.fromCallable {
            // A missing message turns into an error here, which also triggers the rollback.
            val message = dbHandler.getMessage(messageEid) ?: throw Exception("Message should not be null")
            message.pinned = null
            message.embedded?.pinner = null
            dbHandler.addMessage(message)
        }

    private fun rollbackMessage(
        messageEid: String,
        originalPinned: Message.Pinned?,
        originalPinner: User?
    ) {
        // The message is re-read so that other fields changed in the meantime are kept; only the
        // two pin fields are reset.
        val messageSnapshot = dbHandler.getMessage(messageEid)
        messageSnapshot?.pinned = originalPinned
        messageSnapshot?.embedded?.pinner = originalPinner

        dbHandler.addMessage(messageSnapshot)
    }
}
