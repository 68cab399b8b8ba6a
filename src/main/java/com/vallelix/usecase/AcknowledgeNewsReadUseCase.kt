/*
 * Marks a news message as acknowledged on the server and, only after that succeeds, reloads the
 * message through LoadMessageUseCase; a failed acknowledgement skips the reload.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.model.domain.MessageModel

import io.reactivex.rxjava3.core.Completable

class AcknowledgeNewsReadUseCase(
    private val messageService: MessageService,
    private val loadMessageUseCase: LoadMessageUseCase
) {

    fun execute(networkEid: String, newsEid: String): Completable {
        return messageService.markacknowledged(networkEid, newsEid)
            .andThen(loadMessageUseCase.execute(networkEid, newsEid, MessageModel.Type.NEWS))
    }
}
