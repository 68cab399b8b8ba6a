/*
 * Maps domain status and event-response enums onto the Message API enums, so callers convert
 * domain values back to the API shape in one place.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

fun HasStatusModel.Status.toMessageStatus(): Message.Status? {
    return when (this) {
        HasStatusModel.Status.PUBLISHED -> Message.Status.PUBLISHED
        HasStatusModel.Status.SCHEDULED -> Message.Status.SCHEDULED
        // UNKNOWN has no API counterpart and maps to null; neither when has an else branch, so a
        // new constant needs its own branch before this compiles.
        HasStatusModel.Status.UNKNOWN -> null
    }
}

fun HasEventModel.EventResponse.toMessageRsvpStatus(): Message.RsvpStatus {
    return when (this) {
        // The API names differ from the domain ones: ATTEND becomes YES and DECLINE becomes NO.
        HasEventModel.EventResponse.ATTEND -> Message.RsvpStatus.YES
        HasEventModel.EventResponse.MAYBE -> Message.RsvpStatus.MAYBE
        HasEventModel.EventResponse.DECLINE -> Message.RsvpStatus.NO
        HasEventModel.EventResponse.UNSPECIFIED -> Message.RsvpStatus.UNSPECIFIED
    }
}
