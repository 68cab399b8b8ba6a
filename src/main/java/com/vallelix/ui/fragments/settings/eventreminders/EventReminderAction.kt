/*
 * A closed set of four immutable action types carrying string identifiers, so a when over them can
 * be exhaustive without an else branch.
 */
package com.vallelix.ui.fragments.settings.eventreminders

sealed class EventReminderAction {
    data class LoadData(val networkEid: String, val messageEid: String) : EventReminderAction()
    data class Subscribe(val networkEid: String, val messageEid: String) : EventReminderAction()
    data class SetEventReminder(val networkEid: String, val messageEid: String) : EventReminderAction()
    /**
     * Only this action omits networkEid and instead carries a selection flag and a minute count.
     */
    data class SelectEventReminder(val messageEid: String, val isSelected: Boolean, val minutesBefore: Int) : EventReminderAction()
}
