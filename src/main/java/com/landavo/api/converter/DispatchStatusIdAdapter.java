/*
 * Maps a DispatchStatus to and from JSON for Gson: the numeric id on output, and on input a
 * number, a name or alias string, or null.
 */
package com.landavo.api.converter;

import com.landavo.api.global.DispatchStatus;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The API sends a dispatch status as its id ("StatusID": 5); models that Gson reads without the
 * booking reader's help take it through this adapter. A name or alias is read too.
 */
public final class DispatchStatusIdAdapter extends TypeAdapter<DispatchStatus> {

    @Override
    public void write(JsonWriter out, DispatchStatus status) throws IOException {
        if (status == null) {
            out.nullValue();
        } else {
            // Only the id is written, so a value written here reads back through the NUMBER branch
            // below.
            out.value(status.statusID);
        }
    }

    @Override
    public DispatchStatus read(JsonReader in) throws IOException {
        // The null token must be consumed, or the reader stays positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A number goes straight to DispatchStatus.fromStatusID.
        if (in.peek() == JsonToken.NUMBER) {
            return DispatchStatus.fromStatusID(in.nextInt());
        }
        String value = in.nextString();
        for (DispatchStatus status : DispatchStatus.values()) {
            // Constants are tried in declaration order and the first name or alias match wins,
            // ignoring case.
            if (status.name().equalsIgnoreCase(value) || status.statusAlias.equalsIgnoreCase(value)) {
                return status;
            }
        }
        // An unmatched string yields UNKNOWN rather than an exception.
        return DispatchStatus.UNKNOWN;
    }
}
