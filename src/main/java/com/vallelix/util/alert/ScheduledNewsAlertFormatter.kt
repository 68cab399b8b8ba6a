/*
 * Fills the string resource R.string.ALERT_SCHEDULED_NEWS_PUBLISHED with the bold title of the
 * alert's embedded message.
 */
package com.vallelix.util.alert

import android.content.Context
import android.text.SpannableString

import com.vallelix.extensions.toBold
import com.vallelix.model.Alert
import com.vallelix.util.SpannableStringFormatter

import nl.vallelix.ryanco.R

class ScheduledNewsAlertFormatter(
    private val spannableStringFormatter: SpannableStringFormatter,
    private val context: Context
) {
    fun getAlertText(
        alert: Alert
    ): SpannableString {
        val alertMessageBaseString = context.resources.getString(R.string.ALERT_SCHEDULED_NEWS_PUBLISHED)
        // A missing embedded message, message or title yields an empty title instead of null.
        val title = alert.embedded?.message?.title.orEmpty()

        return spannableStringFormatter.formatSpannableString(
            alertMessageBaseString, title.toBold()
        )
    }
}
