/*
 * Base adapter that every other legacy wrapper here delegates to for eid, type and permissions.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyMessageModel(message: Message) :
    MessageModel {

    override val eid = message.eid
    override val type = MessageModel.Type.fromLegacy(message.messageType)
    /**
     * Missing end-user metadata gives empty permissions.
     */
    override val permissions: String = message.endUserMetadata?.permissions ?: ""
}
