/*
 * Reads the pinned message from the local database and converts it into the domain model chosen by
 * its messageType string. fromCallable makes the Observable cold, so the database query runs again
 * on each subscription, on whichever scheduler that subscription uses. A missing pin, or a type
 * outside the six handled strings, comes out as an empty Optional rather than an error, because
 * RxJava 3 does not allow a callable to return null.
 */
package com.vallelix.usecase

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.model.Message
import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.EventModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable

class GetPinnedMessageUseCase(private val dbHandler: IDBHandler) {

    fun execute(): Observable<Optional<MessageModel>> {
        return Observable.fromCallable {
            dbHandler.getPinnedMessage()?.let { fromLegacy(it) }.toOptional()
        }
    }

    private fun fromLegacy(message: Message): MessageModel? =
        when (message.messageType) {
            "poll" -> PollModel.fromLegacyMessage(message)
            "event" -> EventModel.fromLegacyMessage(message)
            "news" -> NewsModel.fromLegacyMessage(message)
            "update" -> UpdateModel.fromLegacyMessage(message)
            "comment" -> CommentModel.fromLegacyMessage(message)
            "app_update" -> AppUpdateModel.fromLegacyMessage(message)
            else -> null
        }
}
