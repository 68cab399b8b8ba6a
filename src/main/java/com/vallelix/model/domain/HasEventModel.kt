/*
 * Adds event data to a message: zoned start and end times, location, flags, audience and the
 * user's reply.
 */
package com.vallelix.model.domain

import org.threeten.bp.ZonedDateTime

interface HasEventModel : MessageModel {

    enum class EventResponse {
        ATTEND,
        MAYBE,
        DECLINE,
        UNSPECIFIED
    }

    val startDate: ZonedDateTime
    val endDate: ZonedDateTime
    val location: LocationModel
    val isCancelled: Boolean
    val isAllDay: Boolean
    val audience: List<UserModel>

    val response: EventResponse
    /**
     * Count per response kind; the map need not hold every kind.
     */
    val respondersCount: Map<EventResponse, Int>
}
