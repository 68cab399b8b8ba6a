/*
 * Adapts a legacy Message to the acknowledge model: the acknowledgement values are read once when
 * built, while id, permissions and type are forwarded to a wrapped LegacyMessageModel on each
 * read.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyAcknowledgeableModel(message: Message) : AcknowledgeableModel, MessageModel {
    private val legacyMessageModel: LegacyMessageModel = LegacyMessageModel(message)
    override val isAcknowledgeable: Boolean = message.isAcknowledgeable
    override val numAcknowledged: Int = message.numAcknowledged
    /**
     * Null metadata counts as not acknowledged.
     */
    override val isAcknowledgedByUser: Boolean = message.endUserMetadata?.isAcknowledged == true

    override val eid: String
        get() = legacyMessageModel.eid
    override val permissions: String
        get() = legacyMessageModel.permissions
    override val type: MessageModel.Type
        get() = legacyMessageModel.type
}
