/*
 * Screen state: reminder rows plus one-shot error and success values, with UiStateWithId delegated
 * to a new UiStateWithIdDelegate.
 */
package com.vallelix.ui.fragments.settings.eventreminders

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class EventReminderState(
    val reminders: List<EventReminderUiModel>,
    val error: OneShot<Throwable>,
    val success: OneShot<String>
) : UiStateWithId by UiStateWithIdDelegate()
