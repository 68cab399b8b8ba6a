/*
 * Declares the three event commands (cancel, reinstate and change response status), each naming
 * its network and event by eid, for the action stream.
 */
package com.vallelix.viewmodel.delegates.event

import com.vallelix.model.domain.HasEventModel
import com.vallelix.viewmodel.rx.Action

sealed class EventAction : Action {
    class CancelEvent(val networkEid: String, val eventEid: String) : EventAction()
    class ReinstateEvent(val networkEid: String, val eventEid: String) : EventAction()
    class ChangeEventStatus(
        val networkEid: String,
        val eventEid: String,
        val status: HasEventModel.EventResponse,
    ) : EventAction()
}
