/*
 * Gson deserializer that resolves an "ID"/"Id" key collision before a plain Gson maps the object
 * onto the target class. Non-object JSON is passed through unchanged.
 */
package com.landavo.base.v5.rest;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads a place item whose JSON may carry its id twice, as "ID" and as "Id": the "ID" value wins
 * unless it is missing or null, so the one field the class maps both names to gets one value.
 */
public class IdConflictSerializer<T> implements JsonDeserializer<T> {

    /**
     * Target class for the final read, fixed at construction.
     */
    private final Class<T> type;

    public IdConflictSerializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null && json.isJsonObject()) {
            // Deep copy, so removing keys leaves the caller's tree untouched.
            JsonObject object = json.getAsJsonObject().deepCopy();
            if (object.has("ID") && object.has("Id")) {
                // {"ID":null,"Id":7} keeps 7, and {"ID":5,"Id":7} keeps 5. An object with only one
                // of the keys is not changed.
                if (object.get("ID").isJsonNull()) {
                    object.remove("ID");
                } else {
                    object.remove("Id");
                }
            }
            json = object;
        }
        // A null element gives null. A plain Gson applies no adapters registered by the caller to
        // nested fields.
        return new Gson().fromJson(json, type);
    }
}
