/*
 * Concrete MessageModel that stores its eid, message type and permissions string as plain
 * immutable properties.
 */
package com.vallelix.model.domain

data class MessageModelImpl(
    override val eid: String,
    override val type: MessageModel.Type,
    override val permissions: String
) : MessageModel
