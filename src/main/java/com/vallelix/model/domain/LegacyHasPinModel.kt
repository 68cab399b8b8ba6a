/*
 * Wraps legacy pin data; pinned is true whenever a pin record exists, even when it has no until
 * time.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasPinModel(message: Message) :
    HasPinModel,
    MessageModel by LegacyMessageModel(message) {
    override val pinnedUntil = message.pinned?.until
    override val pinned = message.pinned != null
    override val pinner = message.embedded?.pinner?.toModel()
}
