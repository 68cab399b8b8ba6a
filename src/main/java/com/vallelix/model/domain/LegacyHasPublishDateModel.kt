/*
 * Exposes a legacy Message's scheduled publish time, null when unset, delegating shared members to
 * LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

import org.threeten.bp.ZonedDateTime

class LegacyHasPublishDateModel(message: Message) :
    HasPublishDateModel,
    MessageModel by LegacyMessageModel(message) {
    override val publishAt: ZonedDateTime? = message.publishAt
}
