/*
 * Maps each event response to an RsvpStatus: ATTEND to YES, DECLINE to NO, and MAYBE and
 * UNSPECIFIED to the statuses of the same name.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.model.domain.HasEventModel

private fun HasEventModel.EventResponse.toLegacyStatus(): Message.RsvpStatus {
    return when (this) {
        HasEventModel.EventResponse.ATTEND -> Message.RsvpStatus.YES
        HasEventModel.EventResponse.MAYBE -> Message.RsvpStatus.MAYBE
        HasEventModel.EventResponse.DECLINE -> Message.RsvpStatus.NO
        HasEventModel.EventResponse.UNSPECIFIED -> Message.RsvpStatus.UNSPECIFIED
    }
}
