/*
 * Builds the rich text for an event reminder alert. The alert body becomes a bold title, and the
 * lead time in minutes becomes a Duration. From that Duration the mapper supplies a time-unit
 * value and a base message string, which SpannableStringFormatter fills in.
 */
package com.vallelix.util.alert

import android.text.SpannableString

import com.vallelix.extensions.toBold
import com.vallelix.model.Alert
import com.vallelix.ui.fragments.alerts.EventReminderAlertMapper
import com.vallelix.util.SpannableStringFormatter

import org.threeten.bp.Duration

class EventReminderAlertFormatter(
    private val eventReminderAlertMapper: EventReminderAlertMapper,
    private val spannableStringFormatter: SpannableStringFormatter
) {
    fun getAlertText(alert: Alert): SpannableString {
        val title = alert.body.orEmpty().toBold()
        val duration = Duration.ofMinutes(alert.minutesBefore.toLong())
        val timeUnit = eventReminderAlertMapper.getTimeUnit(duration)
        val alertMessageBaseString = eventReminderAlertMapper.getAlertMessageBaseString(duration)

        // With zero minutes the base string receives only the title; otherwise the bold time unit
        // is passed first and the title second.
        return if (alert.minutesBefore == 0) {
            spannableStringFormatter.formatSpannableString(
                alertMessageBaseString,
                title
            )
        } else {
            spannableStringFormatter.formatSpannableString(
                alertMessageBaseString,
                timeUnit.toString().toBold(),
                title
            )
        }
    }
}
