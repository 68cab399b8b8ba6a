package com.vallelix.ui.fragments.alerts

import android.content.Context
import nl.vallelix.ryanco.R
import org.threeten.bp.Duration

/**
 * EventReminderAlertMapper does the following:
 * in charge of getting the correct event reminder notification string according to the alert duration
 */
class EventReminderAlertMapper(private val context: Context) {

    /**
     * get the event reminder alert string based on the alert duration
     * @param durationBefore is the difference of time user have choose to reminder duration remaining before the event starts
     */
    fun getAlertMessageBaseString(durationBefore: Duration): String {
        return when {
            // the duration before alert is now
            durationBefore.isZero -> {
                context.resources.getString(R.string.NOTIFICATION_ALERT_EVENT_STARTING_NOW)
            }
            // the duration before alert is in minutes
            durationBefore.toHours() < 1 -> {
                context.resources.getQuantityString(
                    R.plurals.NOTIFICATION_ALERT_EVENT_STARTING_MINUTES, durationBefore.toMinutes().toInt()
                )
            }
            // the duration before alert is in hours
            durationBefore.toDays() < 1 -> {
                context.resources.getQuantityString(
                    R.plurals.NOTIFICATION_ALERT_EVENT_STARTING_HOURS, durationBefore.toHours().toInt()
                )
            }
            // the duration before alert is in days
            else -> {
                context.resources.getQuantityString(
                    R.plurals.NOTIFICATION_ALERT_EVENT_STARTING_DAYS, durationBefore.toDays().toInt()
                )
            }
        }
    }

    /**
     * is in charged of getting the differences of time duration before event starts according to alert duration
     * eg.: 20 minutes before the event => 20
     * - 1 hour before the event => 1
     * - 2 days before the event => 2
     */
    fun getTimeUnit(durationBefore: Duration): Int {
        return when {
            // the duration before alert is now
            durationBefore.isZero -> 0
            // the duration before alert is in minutes
            durationBefore.toHours() < 1 -> durationBefore.toMinutes().toInt()
            // the duration before alert is in hours
            durationBefore.toDays() < 1 -> durationBefore.toHours().toInt()
            // the duration before alert is in days
            else -> durationBefore.toDays().toInt()
        }
    }
}
