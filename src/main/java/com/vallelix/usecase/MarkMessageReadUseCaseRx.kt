/*
 * Marks a message read on the server and then in the repository. It takes the first present value
 * from the repository stream, and errors if the stream ends without one. It keeps only unread
 * ReadableModel values and picks the news or message endpoint by type.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.MessageService
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.ReadableModel
import com.vallelix.storage.repository.MessageRepository

import io.reactivex.rxjava3.core.Completable

class MarkMessageReadUseCaseRx(
  private val api: MessageService,
  private val messageRepository: MessageRepository
) {

  fun execute(networkEid: String, messageEid: String, messageType: MessageModel.Type): Completable =
    messageRepository.observeByEid(messageEid).filterSome()

      .firstOrError() //take just once that's enough
      .filter {
        when (it) {
          is ReadableModel -> !it.isRead
          else -> false
        }
      }

      // Only unread messages are sent to the API
      .flatMapCompletable {
        when (messageType) {
          MessageModel.Type.NEWS -> api.markNewsItemRead(networkEid, messageEid)
          else -> api.markMessageRead(networkEid, messageEid)
        }
      }

      .doOnComplete {
        // This runs whenever the chain completes. That includes the case where the filter dropped
        // an already-read message and no API call was made.
        messageRepository.markMessageRead(messageEid, true)
      }
}
