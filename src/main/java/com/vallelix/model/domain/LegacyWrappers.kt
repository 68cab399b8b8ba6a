/*
 * Maps a legacy RSVP status onto the domain event response.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * Null, or any status other than YES, NO and MAYBE, maps to UNSPECIFIED.
 */
fun fromLegacy(status: Message.RsvpStatus?): HasEventModel.EventResponse {
    return when (status) {
        Message.RsvpStatus.YES -> HasEventModel.EventResponse.ATTEND
        Message.RsvpStatus.NO -> HasEventModel.EventResponse.DECLINE
        Message.RsvpStatus.MAYBE -> HasEventModel.EventResponse.MAYBE
        else -> HasEventModel.EventResponse.UNSPECIFIED
    }
}
