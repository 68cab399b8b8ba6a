/*
 * Wraps a legacy Message that carries an event as an event model, delegating shared members to
 * LegacyMessageModel and converting RSVP keys through fromLegacy.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

import org.threeten.bp.ZonedDateTime

class LegacyHasEventModel(message: Message) :
    HasEventModel,
    MessageModel by LegacyMessageModel(message) {
    /**
     * Throws NullPointerException during construction when the message has no event, so build this
     * only for event messages.
     */
    private val event = message.event!!

    override val endDate: ZonedDateTime = event.end.dateTime
    override val startDate: ZonedDateTime = event.start.dateTime
    override val isAllDay: Boolean = event.isAllDay
    override val isCancelled: Boolean = event.isCanceled
    override val location = LocationModel(
        name = event.location?.description
    )
    override val response: HasEventModel.EventResponse =
        fromLegacy(message.endUserMetadata?.rsvp)
    override val audience: List<UserModel> = message.embedded?.audience?.map { it.toModel() } ?: emptyList()
    /**
     * If fromLegacy maps two keys to one response, toMap keeps the later count.
     */
    override val respondersCount = message.event?.responderCounts
        ?.entries
        ?.map { Pair(fromLegacy(it.key), it.value) }
        ?.toMap()
        ?: emptyMap()
}
