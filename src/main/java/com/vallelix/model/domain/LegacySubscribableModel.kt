/*
 * Adapts a legacy Message to SubscribableModel, where missing end-user metadata means not
 * subscribed.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacySubscribableModel(message: Message) :
    SubscribableModel,
    MessageModel by LegacyMessageModel(message) {

    override val isSubscribed = message.endUserMetadata?.isSubscribed ?: false
}
