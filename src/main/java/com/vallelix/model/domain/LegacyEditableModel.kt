/*
 * Wraps a legacy Message as an editable model, exposing its last-edit date.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

internal class LegacyEditableModel(message: Message) : EditableModel, MessageModel by LegacyMessageModel(message) {
    override val editedDate = message.lastEdited
}
