/*
 * Takes the first stored model for the chat and writes the new title locally. It then calls the
 * API on the IO scheduler and writes the title again on success. On any error, it restores the
 * title the chat had before.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.ChatService
import com.vallelix.api.models.UpdateChatTitleRequest
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.ChatModel
import com.vallelix.storage.repository.ChatRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class UpdateChatTitleUseCase(
    private val chatApi: ChatService,
    private val chatRepository: ChatRepository,
    @IoScheduler private val ioScheduler: Scheduler
) {
    /**
     * The restore reads the old title from the chat's Group details, so the error path expects a
     * group chat.
     */
    fun execute(networkEid: String, chatEid: String, title: String): Completable =
        chatRepository.observeChatByEid(chatEid)
            .filterSome()
            .firstOrError()
            .flatMapCompletable { chatModel ->
                Completable.fromCallable { chatRepository.updateTitle(chatEid, title) }
                    .andThen(executeTitleChange(networkEid, chatEid, title))
                    .doOnError { chatRepository.updateTitle(chatEid, (chatModel.details as ChatModel.ChatDetails.Group).title) }
            }

    private fun executeTitleChange(networkEid: String, chatEid: String, title: String): Completable =
        chatApi.updateTitle(
                networkEid = networkEid,
                chatEid = chatEid,
                request = UpdateChatTitleRequest(eid = chatEid, title = title)
            )
            .subscribeOn(ioScheduler)
            .doOnComplete {
                // The title is written a second time once the server confirms, repeating the
                // optimistic write.
                chatRepository.updateTitle(chatEid, title)
            }
}
