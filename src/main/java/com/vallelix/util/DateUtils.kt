/*
 * Tells whether two zoned times share a calendar date, or optionally lie one date apart.
 */
package com.vallelix.util

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

fun isSingleDay(startTime: ZonedDateTime, endTime: ZonedDateTime, includeNextDay: Boolean): Boolean {
    // Each date is taken in its own time's zone.
    val diff = startTime.toLocalDate().until(endTime.toLocalDate(), ChronoUnit.DAYS)
    return (includeNextDay && diff == 1L) || startTime.toLocalDate() == endTime.toLocalDate()
}
