/*
 * Request body wrapping the list of reminders to set for an event.
 */
package com.vallelix.api.models

import com.vallelix.model.domain.ReminderModel

data class SetEventRemindersRequest(
    val reminders: List<ReminderModel>
)
