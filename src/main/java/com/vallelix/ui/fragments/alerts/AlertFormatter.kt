/*
 * Turns an Alert into styled display text by choosing a formatter from the alert's type. Event
 * reminders and published scheduled news each get their own formatter, and every other type falls
 * back to a common formatter. A new formatter is built on each call, using the injected spannable
 * formatter and the application context.
 */
package com.vallelix.ui.fragments.alerts

import android.content.Context
import android.text.SpannableString
import com.vallelix.model.Alert
import com.vallelix.util.SpannableStringFormatter
import com.vallelix.util.alert.CommonAlertsFormatter
import com.vallelix.util.alert.EventReminderAlertFormatter
import com.vallelix.util.alert.ScheduledNewsAlertFormatter

class AlertFormatter(
    private val spannableStringFormatter: SpannableStringFormatter,
    private val applicationContext: Context
) {
    fun format(alert: Alert): SpannableString {
        return when (alert.alertType) {
            Alert.AlertType.EVENT_REMINDER_NOTIFICATION ->
                EventReminderAlertFormatter(EventReminderAlertMapper(applicationContext), spannableStringFormatter).getAlertText(alert)
            Alert.AlertType.SCHEDULED_NEWS_PUBLISHED ->
                ScheduledNewsAlertFormatter(spannableStringFormatter, applicationContext).getAlertText(alert)
            else ->
                CommonAlertsFormatter().getAlertText(applicationContext, alert)
        }
    }
}
