/*
 * Downloads one message with the embed set used for events and stores it through the database
 * handler. The Completable completes once the message has been added.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider
import com.vallelix.storage.repository.message.MessageRepository
import io.reactivex.rxjava3.core.Completable

class LoadEventUseCase(
    private val dbHandler: IDBHandler,
    private val messageEmbedProvider: MessageDetailEmbedProvider,
    private val messageService: MessageService
) {

    /**
     * number is used only by the embed provider, together with the EVENT flag, to choose what the
     * request embeds.
     */
    fun execute(networkEid: String, messageEid: String, number: Int): Completable {
        return messageService.getMessage(
            networkEid,
            messageEid,
            messageEmbedProvider.getEmbed(number, MessageRepository.MessageEmbedFlag.EVENT)
        )
            .flatMapCompletable { message ->
                Completable.fromCallable {
                    dbHandler.addMessage(message)
                }
            }
    }
}
