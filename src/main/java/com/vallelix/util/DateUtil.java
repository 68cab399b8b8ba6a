/*
 * Formats dates: a shared ISO 8601 formatter fixed to UTC, two locale-dependent formatters, and a
 * relative "time since" text for posts. Both public timeSince overloads end in the private one,
 * the String form after parsing to epoch millis and the long form after supplying the system
 * clock. That method picks one of four wordings from elapsed minutes, full elapsed days and
 * calendar-day difference.
 */
package com.vallelix.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import nl.vallelix.ryanco.R;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class DateUtil {
    public static final String iso8601DatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    /**
     * The static block at the end switches this formatter to UTC; static initializers run in
     * source order, so the field exists by then.
     */
    public static final DateFormat iso8601DateFormatUS = new SimpleDateFormat(iso8601DatePattern, Locale.US);
    public static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
    /**
     * Built once at class load with the default locale and zone of that moment.
     */
    public static final DateFormat DATE_FORMAT_LOCALIZED = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
    public static final DateFormat TIME_FORMAT_LOCALIZED = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);

    public static final String AM_PM_TIME_PATTERN = "h:mm a";

    public static final String TAG = DateUtil.class.getSimpleName();

    // Format a date as ISO8601 in the UTC time zone.
    public static String formatAsIso8601US(Date date) {
        if (date != null) {
            return iso8601DateFormatUS.format(date);
        }
        return null;
    }

    /**
     * The clock supplies "now", so a fixed Clock gives repeatable output; a future timestamp
     * yields negative minutes and falls into "just now".
     */
    private static String timeSince(Context context, long milisSinceEpoch, Clock systemClock) {
        Instant instant = Instant.ofEpochMilli(milisSinceEpoch);
        final ZonedDateTime creationDate = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        final ZonedDateTime now = ZonedDateTime.now(systemClock);

        final long days = creationDate.until(now, ChronoUnit.DAYS);
        // Unlike days, which counts full 24-hour spans, this compares local dates in the creation
        // zone: 23:00 to 08:00 next day gives days 0, calendarDays 1. Because days == 0 is tested
        // first, "yesterday" needs at least 24 hours and one calendar day apart.
        final long calendarDays = ChronoUnit.DAYS.between(creationDate.toLocalDate(), now.withZoneSameInstant(creationDate.getZone()).toLocalDate());
        final long minutes = creationDate.until(now, ChronoUnit.MINUTES);

        // If post is created less than 1 minute ago show "just now".
        if (minutes < 1) {
            return context.getString(R.string.TIME_SINCE_JUSTNOW);
        }
        // If post is created less than 24 hours ago show relative time. Example: "3 minutes ago".
        else if (days == 0) {
            return DateUtils.getRelativeTimeSpanString(milisSinceEpoch, now.toInstant().toEpochMilli(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        }
        // If post was created yesterday show "yesterday at ..." timestamp.
        else if (calendarDays == 1) {
            return context.getString(R.string.TIME_SINCE_YESTERDAY_AT) + " " + DateUtils.formatDateTime(context, milisSinceEpoch, DateUtils.FORMAT_SHOW_TIME);
        }
        // If post was created more than 1 day ago date format is "12 november at ...".
        else {
            return DateUtils.formatDateTime(context, milisSinceEpoch, 0) + " " + context.getString(R.string.TIME_SINCE_AT) + " " + DateUtils.formatDateTime(context, milisSinceEpoch, DateUtils.FORMAT_SHOW_TIME);
        }
    }

    public static String timeSince(Context context, long milisSinceEpoch) {
        final Clock systemClock = Clock.systemDefaultZone();
        return timeSince(context, milisSinceEpoch, systemClock);
    }

    public static String timeSince(Context context, String postCreatedAt) {
        // Needs ISO zoned date-time text with an offset, otherwise DateTimeParseException; the
        // original zone is dropped once converted to millis.
        final ZonedDateTime creationDate = ZonedDateTime.parse(postCreatedAt);
        final long postCreatedAtMilis = creationDate.toInstant().toEpochMilli();
        return timeSince(context, postCreatedAtMilis);
    }

    static {
        iso8601DateFormatUS.setTimeZone(utcTimeZone);
    }
}
