/*
 * Deserializes a BccLocation in two passes. A plain Gson fills the mapped fields, then the raw
 * JSON's location type string is matched against the LocationType constants.
 */
package com.landavo.base.v5.rest;

import com.landavo.api.global.LocationType;
import com.landavo.api.ro.BccLocation;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads a booking location: Gson fills the mapped fields, then the location type is taken from
 * "LocationType" ("Pickup" / "DropOff", or the constant's name).
 */
public class BccLocationSerializer<T> extends CustomSerializer<T> {

    /**
     * A separate default Gson, so the adapters registered on the calling Gson are not applied to
     * the inner read.
     */
    private final Gson gson = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        BccLocation location = gson.fromJson(json, BccLocation.class);
        // Non-object JSON yields no type, and locationType stays whatever Gson left.
        JsonElement type = json.isJsonObject() ? ((JsonObject) json).get("LocationType") : null;
        if (location != null && type != null && !type.isJsonNull()) {
            for (LocationType locationType : LocationType.values()) {
                // Both comparisons ignore case, so "pickup" matches "Pickup". The loop does not
                // stop on a match, so the last matching constant wins.
                if (locationType.value.equalsIgnoreCase(type.getAsString()) || locationType.name().equalsIgnoreCase(type.getAsString())) {
                    location.locationType = locationType;
                }
            }
        }
        return (T) location;
    }
}
