/*
 * Wraps a legacy Message as a bubble model, delegating shared members to LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasBubbleModel(message: Message) :
    HasBubbleModel,
    MessageModel by LegacyMessageModel(message) {
    /**
     * Null unless the bubble exists and has a reason.
     */
    override val bubble: BubbleModel? = message.bubble?.takeIf { it.reason != null }?.let {
        BubbleModel(
            bubbled = it.bubbled,
            numRecentCommenters = it.numRecentCommenters,
            reason = it.reason
        )
    }
}
