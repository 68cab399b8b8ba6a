/*
 * Exposes a legacy Message's HTML body as is, delegating shared members to LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasHtmlBodyModel(message: Message) :
    HasHtmlBodyModel,
    MessageModel by LegacyMessageModel(message) {
    override val htmlBody = message.htmlBody
}
