/*
 * Wraps a legacy Message as a deletable model, exposing its deletedBy value.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

internal class LegacyDeletableModel(message: Message) : DeletableModel, MessageModel by LegacyMessageModel(message) {
    override val deletedBy = message.deletedBy
}
