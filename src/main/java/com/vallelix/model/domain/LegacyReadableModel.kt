/*
 * Adapts a legacy Message to ReadableModel, where a message without end-user metadata counts as
 * unread.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyReadableModel(message: Message) :
    ReadableModel,
    MessageModel by LegacyMessageModel(message) {

    override val isRead = message.endUserMetadata?.isRead ?: false
}
