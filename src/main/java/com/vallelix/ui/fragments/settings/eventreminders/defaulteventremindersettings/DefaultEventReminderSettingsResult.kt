/*
 * Outcomes fed to the reducer: either the loaded reminders together with the current selection, or
 * a failure to be wrapped once.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

import com.vallelix.model.EventReminder
import com.vallelix.model.domain.ReminderModel

sealed class DefaultEventReminderSettingsResult {
    data class RemindersLoaded(val reminders: List<EventReminder>, val selectedReminders: List<ReminderModel>) : DefaultEventReminderSettingsResult()
    data class Error(val error: Throwable) : DefaultEventReminderSettingsResult()
}
