/*
 * Maps a ZonedDateTime to a single ISO-8601 JSON string and back, writing JSON null when the value
 * is null.
 */
package com.vallelix.api.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class ZonedDateTimeTypeAdapter extends TypeAdapter<ZonedDateTime> {
    @Override
    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
        if (value != null) {
           // ISO_DATE_TIME appends a bracketed region id only when the zone is a region rather
           // than a plain offset.
           String dateTimeISO = DateTimeFormatter.ISO_DATE_TIME.format(value);
           out.value(dateTimeISO);
        } else {
           out.nullValue();
        }

    }

    @Override
    public ZonedDateTime read(JsonReader in) throws IOException {
        // ZonedDateTime.parse without a formatter uses ISO_ZONED_DATE_TIME, which accepts what
        // write produces, with or without the bracketed region.
        return in.hasNext() ? ZonedDateTime.parse(in.nextString()) : null;
    }
}
