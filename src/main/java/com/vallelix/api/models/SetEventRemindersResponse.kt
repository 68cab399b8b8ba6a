/*
 * Reply model whose reminder list is nested inside a data object.
 */
package com.vallelix.api.models

import com.vallelix.model.domain.ReminderModel

data class SetEventRemindersResponse(
    val data: SetEventRemindersResponseData
) {
    data class SetEventRemindersResponseData(
        val reminders: List<ReminderModel>
    )
}
