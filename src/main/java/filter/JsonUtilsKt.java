/*
 * Helpers for JSON decoding and string case handling. decodeValue decodes a JsonElement with the
 * given serializer, and normalizeCase lowercases text unless the caller asks to keep its case.
 */
package filter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.DeserializationStrategy;

public final class JsonUtilsKt {
    public static final <T> T decodeValue(DeserializationStrategy<T> serializer, JsonElement value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A new Json is built from Json.Default on each call, with JsonSettings applied, so
        // decoding ignores unknown keys.
        return JsonKt.Json(Json.Default, JsonSettings.instance).decodeFromJsonElement(serializer, value);
    }

    public static final String normalizeCase(String value, boolean keepCase) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!keepCase) {
            // Locale.ROOT keeps the lowercasing independent of the device's language settings.
            String lowerCase = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            value = lowerCase;
        }

        return value;
    }

}
