/*
 * Value holder for two reminder flags, compared field by field.
 */
package com.vallelix.ui.models

data class Reminder(val isReminderActive: Boolean, val canSetReminder: Boolean)
