/*
 * Turns a message's end-user reminder metadata into reminder models; other message fields come
 * from LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasRemindersModel(message: Message) :
    HasRemindersModel,
    MessageModel by LegacyMessageModel(message) {
    /**
     * Missing metadata or a missing reminder list gives an empty list rather than null.
     */
    override val reminders: List<ReminderModel> = message.endUserMetadata?.reminders?.map {
        ReminderModel(minutesBefore = it.minutesBefore)
    } ?: emptyList()
}
