/*
 * Wraps event reinstatement in a Completable. It loads the stored event, marks it reinstated
 * locally, then asks the repository to reinstate it remotely. On success it refreshes the event
 * detail with update-only caching before completing. On failure it restores the earlier
 * permissions, saves them and errors. An event missing locally completes without doing anything.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

class ReinstateEventUseCaseRx(
    private val dbHandler: IDBHandler,
    private val repository: MessageRepository,
    private val getEventDetailUseCase: GetEventDetailUseCase,
) {

    fun execute(networkEid: String, messageEid: String) =
        Completable.create { emitter ->
            val event = dbHandler.getEvent(messageEid)

            // A missing event is treated as nothing to reinstate rather than as an error.
            if (event == null) {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
                return@create
            }

            // The local change is saved before the remote call, so the UI sees the new state at
            // once.
            updateMessagePermissions(event, true)

            dbHandler.addMessage(event)

            repository.reinstateEvent(networkEid, event.eid, object : MessageRepository.EventReinstateListener {
                override fun onSuccess() {
                    getEventDetailUseCase.getEventDetail(networkEid, messageEid, event.numRecipients, CacheOptions.UPDATE_ONLY,
                        object : GetEventDetailUseCase.Listener {
                            override fun onSuccess(event: Message) {
                                if (!emitter.isDisposed) {
                                    emitter.onComplete()
                                }
                            }

                            override fun onFailure(t: Throwable) {
                                // tryOnError does not throw if the subscriber has already
                                // disposed.
                                emitter.tryOnError(t)
                            }
                        })
                }
            }, object : MessageRepository.ErrorListener {
                override fun onFailure(e: Throwable) {
                    // rollback stuff
                    updateMessagePermissions(event, false)
                    dbHandler.addMessage(event)

                    emitter.tryOnError(e)
                }
            })
        }

    /**
     * With isReinstate true, canBeReinstated becomes false and "reinstate" is stripped, so
     * "view,reinstate" becomes "view,". With false, ",reinstate" is appended.
     */
    private fun updateMessagePermissions(message: Message, isReinstate: Boolean) {
        // Throws if the message carries no event data; Event is rebuilt rather than mutated.
        message.event = message.event!!.let {
            Message.Event(it.start, it.end, isAllDay = it.isAllDay, canBeReinstated = !isReinstate, location = it.location, responderCounts = it.responderCounts)
        }
        val userMeta = message.endUserMetadata
        val permissions = userMeta.permissions
        userMeta.permissions = if (isReinstate) permissions.replace("reinstate", "") else "$permissions,reinstate"
    }
}
