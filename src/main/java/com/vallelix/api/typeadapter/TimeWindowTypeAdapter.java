/*
 * Converts a Message.TimeWindow to and from a JSON object with four string fields: date, time,
 * timeZoneOffset and timeZone. Writing splits the window's ZonedDateTime into its local date,
 * local time and offset id. Reading collects those fields in any order and skips unknown keys. It
 * then rebuilds the date-time from date, time and offset, falling back to midnight in the device's
 * default zone when time or offset is missing.
 */
package com.vallelix.api.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vallelix.model.Message;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeWindowTypeAdapter extends TypeAdapter<Message.TimeWindow> {
    @Override
    public void write(JsonWriter out, Message.TimeWindow timeWindow) throws IOException {
        ZonedDateTime dateTime = timeWindow.getDateTime();
        String timeZone = timeWindow.getTimeZone();

        String date = dateTime.toLocalDate().toString();
        String time = dateTime.toLocalTime().toString();
        // getId gives the offset as text such as +01:00, or Z for UTC, which is the form the
        // reader appends after the time.
        String offset = dateTime.getOffset().getId();
        out.beginObject();
        out.name("date").value(date);
        out.name("time").value(time);
        out.name("timeZoneOffset").value(offset);
        // timeZone is stored as given; reading passes it straight back into the TimeWindow and
        // never uses it to build the date-time.
        out.name("timeZone").value(timeZone);
        out.endObject();
    }

    @Override
    public Message.TimeWindow read(JsonReader in) throws IOException {
        String date = null;
        String time = null;
        String offset = null;
        String timeZone = null;

        in.beginObject();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "date":
                    date = in.nextString();
                    break;
                case "time":
                    time = in.nextString();
                    break;
                case "timeZoneOffset":
                    offset = in.nextString();
                    break;
                case "timeZone":
                    timeZone = in.nextString();
                    break;
                // Unknown keys are consumed with skipValue so the reader stays aligned; a key that
                // never appears leaves its variable null.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        ZonedDateTime dateTime = getDateTime(date, time, offset);

        return new Message.TimeWindow(timeZone, dateTime);
    }

    private ZonedDateTime getDateTime(String date, String time, String offset) {
        // If either time or offset is absent, only the date is used, and the result is that day at
        // 00:00 in the system default zone, so it varies with the device setting.
        if (time == null || offset == null) {
            return LocalDate.parse(date, DateTimeFormatter.ISO_DATE).atStartOfDay().atZone(ZoneId.systemDefault());
        }

        // Rebuilds one ISO string from the parts, e.g. time 09:30 and offset +01:00 give the date
        // followed by T09:30+01:00.
        String dateFormatted = String.format("%sT%s%s", date, time, offset);

        // With an offset-only string, the parsed ZonedDateTime has that fixed offset as its zone,
        // not a region.
        return ZonedDateTime.parse(dateFormatted, DateTimeFormatter.ISO_DATE_TIME);
    }
}
