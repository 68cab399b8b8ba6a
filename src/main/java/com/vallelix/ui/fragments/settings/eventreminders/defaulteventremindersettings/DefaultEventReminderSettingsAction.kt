/*
 * Intents for the default event reminder screen, each keyed by networkEid; SelectEventReminder
 * carries the toggled state and the reminder's minutesBefore.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

sealed class DefaultEventReminderSettingsAction {
    data class LoadData(val networkEid: String) : DefaultEventReminderSettingsAction()

    data class Subscribe(val networkEid: String) : DefaultEventReminderSettingsAction()

    data class SelectEventReminder(
        val networkEid: String,
        val isSelected: Boolean,
        val minutesBefore: Int
    ) : DefaultEventReminderSettingsAction()
}
