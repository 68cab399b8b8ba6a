/*
 * Adapts a legacy Message to LikeableModel, where missing end-user metadata counts as not liked.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyLikeableModel(message: Message) :
    LikeableModel,
    MessageModel by LegacyMessageModel(message) {

    override val isLiked = message.endUserMetadata?.hasLiked() ?: false
    override val numLikes = message.numLikes
}
