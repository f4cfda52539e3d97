/*
 * An IllegalStateException subclass whose constructor rejects a null message with a Kotlin runtime
 * parameter check.
 */
package exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String exception) {
        super(exception);
        Intrinsics.checkNotNullParameter(exception, "exception");
    }
}
