/*
 * Fetches one message from the network and stores it locally, completing once the save returns.
 * Polls come from the poll service; every other type comes from the message service with an embed
 * chosen by type. The fetched result goes to dbHandler.addMessage inside a callable, so a failure
 * in either the fetch or the save ends the Completable with that error.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.api.PollService
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider
import com.vallelix.storage.repository.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

class LoadMessageUseCase(
    private val dbHandler: IDBHandler,
    private val pollService: PollService,
    private val messageEmbedProvider: MessageDetailEmbedProvider,
    private val messageService: MessageService
) {

    fun execute(networkEid: String, messageEid: String, messageType: MessageModel.Type): Completable =
        when (messageType) {
            MessageModel.Type.POLL -> pollService.getPoll(networkEid, messageEid)
            else -> messageService.getMessage(
                networkEid,
                messageEid,
                messageEmbedProvider.getEmbed(
                    0,
                    when (messageType) {
                        // EVENT and NEWS get their own embed flags; any other non-poll type falls
                        // back to FULL_MESSAGE.
                        MessageModel.Type.EVENT -> MessageRepository.MessageEmbedFlag.EVENT
                        MessageModel.Type.NEWS -> MessageRepository.MessageEmbedFlag.NEWS
                        else -> MessageRepository.MessageEmbedFlag.FULL_MESSAGE
                    }
                )
            )
        }.flatMapCompletable { message ->
            Completable.fromCallable { dbHandler.addMessage(message) }
        }
}
