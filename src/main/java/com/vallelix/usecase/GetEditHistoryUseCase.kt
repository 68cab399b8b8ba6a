/*
 * Fetches a message's edit history from the message service and converts each legacy message into
 * a domain model chosen by its type. Messages with no type, or a type other than comment, poll or
 * update, are dropped, so the list can be shorter than the response.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.model.Message
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.UpdateModel
import io.reactivex.rxjava3.core.Single

class GetEditHistoryUseCase(private val api: MessageService) {

    fun execute(networkId: String, messageEid: String): Single<List<MessageModel>> {
        // A missing embedded block gives an empty list rather than an error.
        return api.getMessageHistory(networkId, messageEid).map { response ->
            response.embedded?.messages
                .orEmpty()
                .mapNotNull { message -> message.fromLegacy() }
        }
    }

    private fun Message.fromLegacy(): MessageModel? {
        // A missing type returns null so that mapNotNull removes the message, and the type string
        // picks which model's converter runs.
        val messageType = messageType ?: return null
        return when (messageType) {
            "comment" -> CommentModel.fromLegacyMessage(this)
            "poll" -> PollModel.fromLegacyMessage(this)
            "update" -> UpdateModel.fromLegacyMessage(this)
            else -> null
        }
    }
}
