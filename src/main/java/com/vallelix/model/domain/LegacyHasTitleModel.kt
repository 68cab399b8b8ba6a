/*
 * Exposes a legacy Message title, using an empty string when it is null.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasTitleModel(message: Message) :
    HasTitleModel,
    MessageModel by LegacyMessageModel(message) {
    override val title: String = message.title ?: ""
}
