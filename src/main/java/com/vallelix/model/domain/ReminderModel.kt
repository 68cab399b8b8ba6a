/*
 * Wraps one reminder offset in minutes; any Int is accepted unchecked.
 */
package com.vallelix.model.domain

data class ReminderModel(
    val minutesBefore: Int,
)
