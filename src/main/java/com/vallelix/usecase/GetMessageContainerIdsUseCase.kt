/*
 * Works out which container EIDs a message belongs to from a single recipient. A group gives the
 * network and group EIDs, while a user or network gives only its own EID. Comments, private
 * messages and missing or unknown recipients give an empty array.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.model.domain.MessageModel

class GetMessageContainerIdsUseCase {

    fun execute(
        message: Message,
        networkEid: EID
    ): Array<EID> {
        // A single embedded recipient takes priority, and otherwise only the first entry of the
        // recipients list is used.
        val recipient = message.embedded?.recipient ?: message.embedded?.recipients?.firstOrNull()
        return when {
            message.messageType == MessageModel.Type.COMMENT.type ||
                    message.messageType == MessageModel.Type.PRIVATE.type -> arrayOf()
            recipient?.type == "group" -> arrayOf(networkEid, recipient.eid)
            recipient?.type == "user" -> arrayOf(recipient.eid)
            recipient?.type == "network" -> arrayOf(recipient.eid)
            else -> arrayOf()
        }
    }
}
