/*
 * One reminder checkbox row: its label text, checked flag and minutes-before offset.
 */
package com.vallelix.ui.fragments.settings.eventreminders

data class EventReminderUiModel(
    val minutesBefore: Int,
    val text: String,
    val checked: Boolean
)
