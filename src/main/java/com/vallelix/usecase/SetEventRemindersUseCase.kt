/*
 * Updates a message's event reminders optimistically. The requested reminders are written locally
 * first and then sent to the message service. On success, the local copy is replaced with the
 * server's returned list; on failure, the reminders read before the change are restored. The
 * flatMap ensures the snapshot is taken before any local write.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.api.models.SetEventRemindersRequest
import com.vallelix.api.models.SetEventRemindersResponse
import com.vallelix.model.Message
import com.vallelix.model.domain.ReminderModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SetEventRemindersUseCase @Inject constructor(
    private val messageService: MessageService,
    private val dbHandler: IDBHandler
) {

    fun execute(networkEid: String, messageEid: String, reminders: List<ReminderModel>): Single<SetEventRemindersResponse> =
        Single
            .fromCallable {
                // A missing message or metadata gives an empty list as the rollback value.
                dbHandler.getMessage(messageEid)?.endUserMetadata?.reminders ?: listOf()
            }
            .flatMap { oldReminders ->
                Completable.fromCallable {
                    // Writes locally before the network request, which is subscribed only after
                    // this write completes.
                    setReminderLocally(messageEid, reminders.map { Message.Reminder(it.minutesBefore) })
                }.andThen(messageService.setEventReminder(networkEid, messageEid, SetEventRemindersRequest(reminders)))
                    .doOnSuccess {
                        setReminderLocally(messageEid, it.data.reminders.map { Message.Reminder(it.minutesBefore) })
                    }
                    .doOnError {
                        // Restores the snapshot; the error still reaches the subscriber.
                        setReminderLocally(messageEid, oldReminders)
                    }
            }

    private fun setReminderLocally(eid: String, reminders: List<Message.Reminder>) {
        val message = dbHandler.getMessage(eid)
        message?.endUserMetadata?.reminders = reminders
        dbHandler.addMessage(message)
    }
}
