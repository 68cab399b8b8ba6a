/*
 * Maps a legacy Message status onto the domain status enum, delegating shared members to
 * LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasStatusModel(message: Message) :
    HasStatusModel,
    MessageModel by LegacyMessageModel(message) {
    /**
     * A null status and any status other than published or scheduled both become UNKNOWN.
     */
    override val status: HasStatusModel.Status = message.status?.let {
        when (it) {
            Message.Status.PUBLISHED -> HasStatusModel.Status.PUBLISHED
            Message.Status.SCHEDULED -> HasStatusModel.Status.SCHEDULED
            else -> HasStatusModel.Status.UNKNOWN
        }
    } ?: HasStatusModel.Status.UNKNOWN
}
