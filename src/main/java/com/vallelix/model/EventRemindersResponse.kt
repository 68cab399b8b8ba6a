/*
 * Wraps the list of reminders in a single data field.
 */
package com.vallelix.model

data class EventRemindersResponse(val data: List<EventReminder>)
