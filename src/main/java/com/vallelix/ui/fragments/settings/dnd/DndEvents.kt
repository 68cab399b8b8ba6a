/*
 * Closed set of UI events for this settings screen: start or end time pickers, info text and
 * errors.
 */
package com.vallelix.ui.fragments.settings.dnd

import com.vallelix.model.Dnd
import com.vallelix.ui.event.UiEvents

sealed class DndEvents : UiEvents {

    /**
     * Both picker events carry the Dnd they apply to.
     */
    data class TimePickerStartTime(val dnd: Dnd) : DndEvents()

    data class TimePickerEndTime(val dnd: Dnd) : DndEvents()

    data class Info(val text: String) : DndEvents()

    data class Error(val error: Throwable) : DndEvents()
}
