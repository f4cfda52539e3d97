/*
 * Holds one composable-lambda wrapper around CloseIconContent, created once at class
 * initialization and exposed through a static field and a getter.
 */
package app.ratings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    public static Function2<Composer, Integer, Unit> content;

    static {
        // Key 1306553597 matches the trace key used inside CloseIconContent.
        content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1306553597, false, CloseIconContent.instance);
    }

    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
