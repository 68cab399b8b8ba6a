/*
 * Adds a list of reminders to a message model.
 */
package com.vallelix.model.domain

interface HasRemindersModel : MessageModel {
    val reminders: List<ReminderModel>
}
