/*
 * Cancels an event optimistically: it marks the stored message cancelled and saves it, then asks
 * the repository to cancel it remotely. On remote success it refreshes the event detail with
 * UPDATE_ONLY caching and then completes. On remote failure it clears the cancelled state, saves
 * the message again and signals the error.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.message.MessageRepository

import io.reactivex.rxjava3.core.Completable

class CancelEventUseCaseRx(
    private val dbHandler: IDBHandler,
    private val repository: MessageRepository,
    private val getEventDetailUseCase: GetEventDetailUseCase
) {

    fun execute(networkEid: String, messageEid: String): Completable {
        return Completable.create { emitter ->
            val event = dbHandler.getEvent(messageEid) ?: run {
                if (!emitter.isDisposed) emitter.onComplete()
                return@create
            }

            // Save updates locally
            updateMessagePermissions(event, isCancelled = true)
            // Saved before the network call, so the local copy shows the cancellation while the
            // request is pending.
            dbHandler.addMessage(event)

            val eventCancelListener = object : MessageRepository.EventCancelListener {
                override fun onSuccess() {
                    getEventDetailUseCase.getEventDetail(
                        networkEid,
                        messageEid,
                        event.numRecipients,
                        CacheOptions.UPDATE_ONLY,
                        object : GetEventDetailUseCase.Listener {
                            override fun onSuccess(event: Message) {
                                // Completion waits for the detail refresh, so a refresh failure
                                // surfaces as an error even after a successful cancel.
                                if (!emitter.isDisposed) emitter.onComplete()
                            }

                            override fun onFailure(t: Throwable) {
                                emitter.tryOnError(t)
                            }
                        }
                    )
                }
            }

            val onError = object : MessageRepository.ErrorListener {
                override fun onFailure(error: Throwable) {
                    // Rolls back by clearing the cancelled flag and turning "reinstate" back into
                    // "cancel".
                    updateMessagePermissions(event, isCancelled = false)
                    dbHandler.addMessage(event)
                    emitter.tryOnError(error)
                }
            }

            // Send update
            repository.cancelEvent(networkEid, event.eid, eventCancelListener, onError)
        }
    }

    private fun updateMessagePermissions(message: Message, isCancelled: Boolean) {
        with(message) {
            // Requires an event; a message without one throws here.
            val currentEvent = event!!
            // Copies every field unchanged except the cancelled flag.
            event = Message.Event(
                currentEvent.start,
                currentEvent.end,
                currentEvent.isAllDay,
                isCancelled,
                currentEvent.location,
                currentEvent.responderCounts
            )

            val endUserMetaData = endUserMetadata
            val permissions = endUserMetaData.permissions
            // For example, "cancel,edit" becomes "reinstate,edit"; every occurrence is replaced.
            val newPermissions = if (isCancelled) {
                permissions.replace("cancel", "reinstate")
            } else {
                permissions.replace("reinstate", "cancel")
            }
            endUserMetaData.permissions = newPermissions
        }
    }
}
