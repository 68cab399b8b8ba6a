/*
 * Adapts a legacy Message to the comment model: the count and commenters are fixed when built,
 * while id, permissions and type come from a wrapped LegacyMessageModel on each read.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyCommentableModel(message: Message) : CommentableModel, MessageModel {
    private val legacyMessageModel: LegacyMessageModel = LegacyMessageModel(message)
    override val numComments: Int = message.numComments
    /**
     * Missing embedded data or commenters gives an empty list.
     */
    override val recentCommenters: List<UserModel> = message.embedded?.recentCommenters?.map { it.toModel() } ?: emptyList()

    override val eid: String
        get() = legacyMessageModel.eid
    override val permissions: String
        get() = legacyMessageModel.permissions
    override val type: MessageModel.Type
        get() = legacyMessageModel.type
}
