/*
 * Stateless function object taking an EventTileUiModel and an EventResponse. It ignores both
 * arguments and does nothing, so a caller can pass it where no response handling is needed.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.model.domain.HasEventModel
import com.vallelix.ui.models.EventTileUiModel

internal object EventTileDelegateClosure4 : (EventTileUiModel, HasEventModel.EventResponse) -> Unit {
    override fun invoke(model: EventTileUiModel, response: HasEventModel.EventResponse) {
        // default no op
    }
}
