/*
 * Gson calls write when serialising and read when deserialising a GregorianCalendar field. The two
 * sides are not symmetric. read picks its parser by whether the string ends in Z, while write
 * always emits UTC with a Z, so a local time read in is written back out as UTC.
 */
package com.landavo.api.converter;

import com.landavo.api.global.LibUtilities;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The API's times are strings: UTC ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") in the booking answers, local
 * ("yyyy-MM-dd'T'HH:mm:ss") in the older ones. Models whose time fields Gson fills take them
 * through this adapter, which reads either (or the object Gson writes a Calendar as) and writes UTC.
 */
public final class ApiTimeAdapter extends TypeAdapter<GregorianCalendar> {

    @Override
    public void write(JsonWriter out, GregorianCalendar time) throws IOException {
        // Null becomes JSON null, so an empty time field is written as null rather than skipped.
        if (time == null) {
            out.nullValue();
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The formatter is set to GMT, so a calendar at 10:00 in a zone ten hours ahead is written
        // as 00:00:00.000Z.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        out.value(format.format(time.getTime()));
    }

    @Override
    public GregorianCalendar read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull, or the reader stays on that token and the
        // next read fails.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.BEGIN_OBJECT) {
            return readCalendarObject(in);
        }
        String value = in.nextString();
        // The trailing Z picks the parser: a value ending in Z goes to utcDateFromDBDateTime, and
        // any other value goes to dateFromDBDateTime.
        return value.endsWith("Z") ? LibUtilities.utcDateFromDBDateTime(value) : LibUtilities.dateFromDBDateTime(value);
    }

    /** {"year", "month", "dayOfMonth", "hourOfDay", "minute", "second"}, in the device time zone. */
    private static GregorianCalendar readCalendarObject(JsonReader in) throws IOException {
        int year = 0, month = 0, day = 0, hour = 0, minute = 0, second = 0;
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Every value is read as an int, so a non-numeric field in this object throws; names
            // not listed in the switch are read and dropped.
            int value = in.nextInt();
            switch (name) {
                case "year": year = value; break;
                case "month": month = value; break;
                case "dayOfMonth": day = value; break;
                case "hourOfDay": hour = value; break;
                case "minute": minute = value; break;
                case "second": second = value; break;
                default: break;
            }
        }
        in.endObject();
        // Missing fields stay 0; month goes straight to GregorianCalendar, which counts months
        // from 0.
        return new GregorianCalendar(year, month, day, hour, minute, second);
    }
}
