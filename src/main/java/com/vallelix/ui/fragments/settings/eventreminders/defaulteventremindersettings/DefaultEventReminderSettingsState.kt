/*
 * Screen state holding mapped reminder rows and a OneShot error; its id handling is delegated to a
 * UiStateWithIdDelegate created at construction.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

import com.vallelix.ui.fragments.settings.eventreminders.EventReminderUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class DefaultEventReminderSettingsState(
    val reminders: List<EventReminderUiModel>,
    val error: OneShot<Throwable>
) : UiStateWithId by UiStateWithIdDelegate()
