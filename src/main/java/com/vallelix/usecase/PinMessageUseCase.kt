/*
 * Pins a message optimistically: the pin is written to the local database first, then sent to the
 * server, and the earlier pin state is restored if either step fails. execute waits for the first
 * active user that is present and builds the request from that user. It also records the message's
 * pinned value and pinner before anything changes. It then chains the local write and the network
 * call, so the request starts only after the local write succeeds. rollbackMessage writes the
 * recorded values back.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.TimelineService
import com.vallelix.api.models.PinRequest
import com.vallelix.model.Message
import com.vallelix.model.User
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class PinMessageUseCase(
    private val timelineService: TimelineService,
    private val dbHandler: IDBHandler,
    private val userRepository: UserRepository,
) {

    fun execute(
        messageEid: String,
        networkEid: String,
        time: LocalDateTime?,
    ): Completable =
        userRepository.observeActiveUser().filterSome().firstOrError().flatMapCompletable {
            val request = PinRequest(
                messageEID = messageEid,
                pinnerEID = it.eid,
                until = time?.let { ZonedDateTime.of(time, ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
            )

            // Read before pinMessageLocally runs, so a rollback restores the state from before the
            // pin; a missing message leaves both values null.
            val originalMessage = dbHandler.getMessage(messageEid)
            val originalPinned = originalMessage?.pinned
            val originalPinner = originalMessage?.embedded?.pinner

            pinMessageLocally(messageEid, time).andThen(
                Completable.defer {
                    timelineService.pinMessage(
                        networkEid = networkEid,
                        pinRequest = request,
                    )
                },
            ).doOnError {
                rollbackMessage(
                    messageEid = messageEid,
                    originalPinned = originalPinned,
                    originalPinner = originalPinner,
                )
            }
        }

    private fun pinMessageLocally(
        messageEid: String,
        chosenDate: LocalDateTime?,
    ): Completable =
        Completable.fromCallable {
            val message =
                dbHandler.getMessage(messageEid) ?: throw Exception("Message should not be null")

            val zonedDateTime = chosenDate?.let { ZonedDateTime.of(it, ZoneId.systemDefault()) }

            message.pinned = Message.Pinned(zonedDateTime)
            message.embedded?.pinner = dbHandler.activeProfileUser

            dbHandler.addMessage(message)
        }

    private fun rollbackMessage(
        messageEid: String,
        originalPinned: Message.Pinned?,
        originalPinner: User?,
    ) {
        val message = dbHandler.getMessage(messageEid)
        // If the message is gone, these safe calls change nothing and addMessage receives null.
        message?.pinned = originalPinned
        message?.embedded?.pinner = originalPinner
        dbHandler.addMessage(message)
    }
}
