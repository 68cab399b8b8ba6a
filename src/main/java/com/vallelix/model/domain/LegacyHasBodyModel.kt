/*
 * Wraps a legacy Message as a body model, delegating shared message members to LegacyMessageModel
 * and exposing plain text and user mentions.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasBodyModel(message: Message) :
    HasBodyModel,
    MessageModel by LegacyMessageModel(message) {
    override val body: String = message.body ?: ""
    /**
     * Only mentions typed "user" are kept, and each offset becomes the start.
     */
    override val mentions: List<MentionModel> = message.mentions
        .filter { it.type == "user" }
        .map { mention ->
            MentionModel(
                start = mention.offset,
                length = mention.length,
                eid = mention.eid,
                type = MentionModel.Type.USER
            )
        }
}
