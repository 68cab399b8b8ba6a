/*
 * Fetches a chat's info from the API, turns it into a ChatModel chosen by conversationType, and
 * saves it through ChatRepository. One-on-one chats get Single details, while group chats carry a
 * title, icon thumbnail and participant count. Any other type maps to None and is dropped by
 * filterSome, so the Completable completes without saving anything.
 */
package com.vallelix.usecase

import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.ChatService
import com.vallelix.api.models.ChatInfoReponse
import com.vallelix.model.domain.ChatModel
import com.vallelix.model.domain.toModel
import com.vallelix.storage.repository.ChatRepository

import io.reactivex.rxjava3.core.Completable

class LoadChatDetailsUseCase(
    private val api: ChatService,
    private val chatRepository: ChatRepository,
) {

    fun execute(
        networkEid: String,
        chatEid: String,
    ): Completable {
        return api
            .getChatInfo(networkEid, chatEid)
            .map { reponse ->
                when (reponse.conversationType) {
                    "one-on-one" -> Some(toSingleChat(reponse))
                    "group" -> Some(toGroupChat(reponse))
                    else -> None
                }
            }
            .filterSome()
            .flatMapCompletable { model ->
                Completable.fromCallable { chatRepository.saveChat(model) }
            }
    }

    private fun toSingleChat(reponse: ChatInfoReponse): ChatModel = chatModel(reponse, ChatModel.ChatDetails.Single)

    private fun toGroupChat(reponse: ChatInfoReponse): ChatModel =
        chatModel(reponse, ChatModel.ChatDetails.Group(reponse.title, reponse.iconThumbnailUrl, reponse.numParticipants))

    /**
     * Both chat kinds share these fields and differ only in details; each embedded participant is
     * converted with toModel.
     */
    private fun chatModel(reponse: ChatInfoReponse, details: ChatModel.ChatDetails) =
        ChatModel(
            reponse.eid,
            reponse.started,
            reponse.lastUpdated,
            reponse.numUnreadMessages,
            details,
            reponse.embedded.participants.map { it.toModel() },
        )
}
