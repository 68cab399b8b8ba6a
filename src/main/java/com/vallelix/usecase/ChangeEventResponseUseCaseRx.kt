/*
 * Changes the current user's RSVP to an event message optimistically: the stored message is
 * rewritten with the new status, then the status is sent through the message repository, and the
 * first read of the message is written back if that call fails. updateAttendingList adjusts the
 * responder counts and the message's RSVP, and updateAudienceOnRsvpStatus re-places the user in
 * the audience.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.model.User
import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.toMessageRsvpStatus
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.storage.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable

class ChangeEventResponseUseCaseRx(
    private val dbHandler: IDBHandler,
    private val messageRepository: MessageRepository,
    private val userRepository: UserRepository
) {

    fun execute(networkEid: String, messageEid: String, response: HasEventModel.EventResponse): Completable {
        return Completable.create { emitter ->
            val oldMessage = dbHandler.getEvent(messageEid)
            val message = dbHandler.getEvent(messageEid)
            if (message != null && oldMessage != null) {
                val rsvpStatus = response.toMessageRsvpStatus()
                val currentUser = userRepository.currentUser!!
                @Suppress("NAME_SHADOWING")
                val message = updateAttendingList(message, rsvpStatus, currentUser)
                dbHandler.addMessage(message)
                val params = MessageRepository.MessageRsvpStatusParams(networkEid, messageEid, rsvpStatus)
                messageRepository.updateRsvpStatus(params, {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }, object : MessageRepository.ErrorListener {
                    override fun onFailure(throwable: Throwable) {
                        dbHandler.addMessage(oldMessage)
                        emitter.tryOnError(throwable)
                    }
                })
            } else {
                // A missing event is not an error; the Completable just completes with nothing
                // written.
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }

    private fun updateAttendingList(message: Message, newRsvpStatus: Message.RsvpStatus, currentUser: User): Message {
        val oldRsvpStatus = message.endUserMetadata.rsvp

        val responderCounts = message.event!!.responderCounts
        // Increment first, then decrement, so an unchanged status nets zero; e.g. switching NO to
        // YES with YES=3, NO=5 gives YES=4, NO=4. getValue throws if a status has no count entry.
        responderCounts[newRsvpStatus] = responderCounts.getValue(newRsvpStatus) + 1
        responderCounts[oldRsvpStatus] = responderCounts.getValue(oldRsvpStatus) - 1

        val audience = message.embedded!!.audience
        updateAudienceOnRsvpStatus(audience, newRsvpStatus, currentUser)

        message.endUserMetadata.rsvp = newRsvpStatus

        return message
    }

    // Moves the current user to its place in the audience sorted by RSVP status, keeping the list size unchanged.
    private fun updateAudienceOnRsvpStatus(users: MutableList<User>, newRsvpStatus: Message.RsvpStatus, currentUser: User) {
        val originalSize = users.size
        var audienceUpdated = false
        val listIterator = users.listIterator()
        val updatedCurrentUser = currentUser.copy(meta = User.Meta(newRsvpStatus))
        while (listIterator.hasNext()) {
            // Peeks at the element by nextIndex instead of next(), so listIterator.add places the
            // user before it.
            val audienceUser = users[listIterator.nextIndex()]
            val audienceUserRsvpStatus: Message.RsvpStatus? = audienceUser.meta?.rsvp
            val isLowerPriority = audienceUserRsvpStatus != null && newRsvpStatus.sortValue > audienceUserRsvpStatus.sortValue

            if (!audienceUpdated && !isLowerPriority) {
                listIterator.add(updatedCurrentUser)
                audienceUpdated = true
            }

            listIterator.next()
            // Checks the element read before the insert, so only the user's old entry is removed,
            // never the new copy.
            if (audienceUser.eid == currentUser.eid) {
                listIterator.remove()
            }
        }

        // Inserted with no old entry leaves one too many, so the last user drops; old entry
        // removed with no insert point leaves one short, so the user is appended. An empty list
        // stays empty.
        if (users.size != originalSize) {
            if (audienceUpdated) {
                users.removeAt(users.size - 1)
            } else {
                users.add(updatedCurrentUser)
            }
        }
    }
}
