/*
 * Builds the display rows for the reminder settings list, giving each reminder a localized label
 * for its minutesBefore and a checked flag. Text comes from string and plural resources through
 * the held Context, which also supplies the success message.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings

import android.content.Context

import com.vallelix.model.EventReminder
import com.vallelix.model.domain.ReminderModel
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderUiModel

import nl.vallelix.ryanco.R

import org.threeten.bp.Duration

class EventReminderSettingsMapper(
    private val context: Context
) {
    /**
     * A row is checked when any selected reminder has the same minutesBefore, so matching uses the
     * minutes value alone.
     */
    fun mapEventReminder(eventReminder: EventReminder, selectedRemindersOfEvent: List<ReminderModel>): EventReminderUiModel =
        EventReminderUiModel(
            eventReminder.minutesBefore,
            mapMinutesBefore(eventReminder.minutesBefore),
            checked = selectedRemindersOfEvent.firstOrNull { it.minutesBefore == eventReminder.minutesBefore } != null
        )

    fun getEventReminderSuccessMessage(): String =
        context.getString(R.string.EVENT_REMINDER_SETTINGS_UPDATED)

    /**
     * Uses the largest whole unit the value reaches and drops the remainder. For example, 90
     * minutes gives toHours 1 and the one-hour plural, 1440 gives one day, and 2000 also gives one
     * day.
     */
    private fun mapMinutesBefore(minutesBefore: Int): String {
        val duration = Duration.ofMinutes(minutesBefore.toLong())
        return when {
            // Zero minutes gets its own at-event string instead of a plural.
            duration.isZero -> context.getString(R.string.EVENT_REMIMDER_AT_EVENT)
            // Values under 60 land here, and negative values land here too because their toHours
            // is below 1. The raw minutes pick the plural form and fill the placeholder.
            duration.toHours() < 1 -> context.resources.getQuantityString(
                R.plurals.EVENT_REMIMDER_BEFORE_MINUTES,
                minutesBefore,
                minutesBefore
            )
            // Covers 60 to 1439 minutes, which all truncate to 1 to 23 hours.
            duration.toDays() < 1 -> context.resources.getQuantityString(
                R.plurals.EVENT_REMIMDER_BEFORE_HOURS,
                duration.toHours().toInt(),
                duration.toHours().toInt()
            )
            else -> context.resources.getQuantityString(
                R.plurals.EVENT_REMIMDER_BEFORE_DAYS,
                duration.toDays().toInt(),
                duration.toDays().toInt()
            )
        }
    }
}
