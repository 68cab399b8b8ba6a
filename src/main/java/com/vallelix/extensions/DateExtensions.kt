package com.vallelix.extensions

import android.content.Context
import android.text.format.DateFormat

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import java.util.Locale

@JvmField
val DATE_FORMATTER_MONTH_DAY_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

private val DATE_FORMATTER_MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d")

private fun timeFormatter(is24HourFormat: Boolean): DateTimeFormatter =
    DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "h:mm a", Locale.getDefault())

/**
 * A short readable form of the moment in the system zone: the time alone when it is today
 * (unless [alwaysShowDate]), else the date (with the year when it is not this year) and the time.
 */
@JvmOverloads
fun Instant.beautify(context: Context, alwaysShowDate: Boolean = false): String {
    val zone = ZoneId.systemDefault()
    val dateTime = atZone(zone)
    val date = dateTime.toLocalDate()
    val today = LocalDate.now(zone)
    val time = dateTime.toLocalTime().formatTime(DateFormat.is24HourFormat(context))
    return when {
        date == today && !alwaysShowDate -> time
        date.year == today.year -> "${date.format(DATE_FORMATTER_MONTH_DAY)} $time"
        else -> "${date.format(DATE_FORMATTER_MONTH_DAY_YEAR)} $time"
    }
}

fun format(time: LocalTime, is24HourFormat: Boolean): String = time.formatTime(is24HourFormat)

@JvmName("formatLocalTime")
fun LocalTime.format(is24HourFormat: Boolean): String = formatTime(is24HourFormat)

fun LocalTime.formatTime(is24HourFormat: Boolean): String = format(timeFormatter(is24HourFormat))

/** Reads a time written by [formatTime]. */
fun String.toLocalTime(is24HourFormat: Boolean): LocalTime = LocalTime.parse(trim(), timeFormatter(is24HourFormat))

fun ZonedDateTime.formatWeekDay(): String = format(DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()))

fun ZonedDateTime.formatDayAndMonth(): String = format(DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault()))

fun ZonedDateTime.formatHourMinute(is24HourFormat: Boolean): String = format(timeFormatter(is24HourFormat))
