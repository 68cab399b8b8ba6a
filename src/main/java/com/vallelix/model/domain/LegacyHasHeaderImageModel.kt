/*
 * Exposes a legacy Message's header background URL as a nullable header image, delegating other
 * members.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasHeaderImageModel(message: Message) :
    HasHeaderImageModel,
    MessageModel by LegacyMessageModel(message) {
    override val headerImage: String? = message.headerBackgroundUrl
}
