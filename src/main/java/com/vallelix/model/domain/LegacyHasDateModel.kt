/*
 * Exposes a legacy Message's creation date, falling back to construction time when it is absent.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

import java.util.Date

class LegacyHasDateModel(message: Message) :
    HasDateModel,
    MessageModel by LegacyMessageModel(message) {
    override val createdDate: Date = message.created ?: Date()
}
