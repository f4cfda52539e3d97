/*
 * Provides one shared Function1 that configures a kotlinx.serialization JsonBuilder, used as the
 * builder block when JsonUtilsKt creates its Json instance.
 */
package filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

final class JsonSettings extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    public static final JsonSettings instance;

    JsonSettings() {
        // Arity 1 matches the single JsonBuilder argument of Function1.
        super(1);
    }


    @Override
    public Unit invoke(JsonBuilder json) {
        configure(json);
        return Unit.INSTANCE;
    }

    public final void configure(JsonBuilder json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        // Unknown keys are skipped, and nullable fields may be absent instead of an explicit null.
        json.setIgnoreUnknownKeys(true);
        json.setExplicitNulls(false);
    }

    static {
        JsonSettings settings = new JsonSettings();
        // Created once in the static initializer and then reused by every caller.
        instance = settings;
    }
}
