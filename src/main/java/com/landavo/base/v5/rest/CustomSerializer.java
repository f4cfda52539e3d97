/*
 * Base adapter for Gson. Subclasses let Gson build the object, read the specially formatted
 * members from the raw JsonObject with the find helpers, and write them back with setFieldValue,
 * overriding what Gson filled in. Serializing bypasses all of this.
 */
package com.landavo.base.v5.rest;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.TimeMode;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.GregorianCalendar;

/**
 * Base of the app's Gson adapters: reads the fields whose JSON form Gson can't map by itself (UTC
 * times, dispatch status ids, time mode aliases) and sets them on the object Gson built. Writing
 * falls back to plain Gson.
 */
public abstract class CustomSerializer<T> implements JsonSerializer<T>, JsonDeserializer<T> {

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        // A fresh default Gson applies no registered adapters, so a calendar is written in Gson's
        // default form rather than the UTC string that findUtcTimeByName reads.
        return new Gson().toJsonTree(src);
    }

    /** The UTC time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") under the name, or null when it is absent. */
    protected GregorianCalendar findUtcTimeByName(JsonObject jsonObject, String name) {
        JsonElement value = jsonObject.get(name);
        // An absent key and a JSON null both give null; any other element is read as a string
        // before parsing.
        return value == null || value.isJsonNull() ? null : LibUtilities.utcDateFromDBDateTime(value.getAsString());
    }

    /** The dispatch status whose id is under the name, or null when it is absent. */
    protected DispatchStatus findDispatchStatusByName(JsonObject jsonObject, String name) {
        JsonElement value = jsonObject.get(name);
        // getAsInt accepts a number or a numeric string, so 3 and "3" give the same status.
        // Non-numeric text throws NumberFormatException.
        return value == null || value.isJsonNull() ? null : DispatchStatus.fromStatusID(value.getAsInt());
    }

    /** The time mode whose alias is under the name, or null when it is absent. */
    protected TimeMode findTimeModeByName(JsonObject jsonObject, String name) {
        JsonElement value = jsonObject.get(name);
        return value == null || value.isJsonNull() ? null : TimeMode.fromAlias(value.getAsString());
    }

    /**
     * Sets the named field, declared on the object's class or a superclass, to the value (null
     * included), over what Gson filled in.
     */
    protected void setFieldValue(Object target, String fieldName, Object value) {
        // A null target, for example when Gson returned null, is ignored instead of failing the
        // read.
        if (target == null) {
            return;
        }
        // Walks from the runtime class up to Object, so a subclass field shadows a superclass
        // field of the same name. If no class declares the name, nothing is set and no error is
        // raised.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                // Needed for private fields. A value of the wrong type, or null into a primitive
                // field, makes set throw IllegalArgumentException.
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Rethrown unchecked because deserialize declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
