/*
 * Deletes a message on the back-end, then updates the local store. Comments stay stored and are
 * only marked as deleted, while other types are removed. The local step runs only after the remote
 * delete completes.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class DeleteMessageUseCaseRx(
    private val messageService: MessageService,
    private val dbHandler: IDBHandler,
    @IoScheduler private val scheduler: Scheduler,
) {
    fun execute(networkEid: String, messageEid: String, messageType: MessageModel.Type): Completable {
        return messageService.deleteMessage(networkEid, messageEid)
            .subscribeOn(scheduler)
            .andThen(
                Completable.fromCallable {
                    if (messageType == MessageModel.Type.COMMENT) { softRemoveMessage(messageEid) } else { dbHandler.removeMessage(messageEid) }
                },
            )
    }

    @Suppress("ComplexCondition")
    private fun softRemoveMessage(messageEid: String) {
        val message = dbHandler.getMessage(messageEid)
        // A missing message, or one already marked, is left unchanged, so repeated calls do
        // nothing.
        if (message != null && message.deletedBy == null) {
            val activeUser = dbHandler.getActiveProfileUser()
            // If the active user and the author both lack an eid, the two nulls compare equal and
            // give "author".
            message.deletedBy =
                if (activeUser?.eid == message.embedded?.author?.eid) "author" else "admin"
            dbHandler.addMessage(message)
        }
    }
}
