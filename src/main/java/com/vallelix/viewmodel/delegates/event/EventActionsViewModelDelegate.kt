/*
 * Lets view models request event operations by wrapping each call in an EventAction and handing it
 * to postAction.
 */
package com.vallelix.viewmodel.delegates.event

import com.vallelix.model.domain.HasEventModel
import com.vallelix.ui.models.EventTileUiModel

interface EventActionsViewModelDelegate {

    fun changeEventStatus(
        networkEid: String,
        event: EventTileUiModel,
        status: HasEventModel.EventResponse,
    )

    fun reinstateEvent(networkEid: String, eventEid: String)

    fun cancelEvent(networkEid: String, eventEid: String)

    class Impl : EventActionsViewModelDelegate {
        // Must be assigned before any method is called, because reading it unset throws
        // UninitializedPropertyAccessException.
        lateinit var postAction: (EventAction) -> Unit

        override fun changeEventStatus(
            networkEid: String,
            event: EventTileUiModel,
            status: HasEventModel.EventResponse,
        ) {
            // Only the tile's eid goes into the action; the rest of the UI model is dropped.
            postAction(EventAction.ChangeEventStatus(networkEid, event.eid, status))
        }

        override fun reinstateEvent(networkEid: String, eventEid: String) {
            postAction(EventAction.ReinstateEvent(networkEid, eventEid))
        }

        override fun cancelEvent(networkEid: String, eventEid: String) {
            postAction(EventAction.CancelEvent(networkEid, eventEid))
        }
    }
}
