/*
 * Outcomes of loading reminders and of saving a chosen reminder. A successful load pairs all
 * reminder options with those already chosen for the event, and each failure carries its error.
 */
package com.vallelix.ui.fragments.settings.eventreminders

import com.vallelix.model.EventReminder
import com.vallelix.model.domain.ReminderModel

sealed class EventReminderResult {
    data class RemindersLoaded(
        val reminders: List<EventReminder>,
        val selectedRemindersOfEvent: List<ReminderModel>
    ) : EventReminderResult()

    data class LoadDataFailed(val error: Throwable) : EventReminderResult()

    object SetEventReminderSuccess : EventReminderResult()
    data class SetEventReminderFailed(val error: Throwable) : EventReminderResult()
}
