/*
 * A shared function that returns null for any item. DriverListView uses it through
 * ListItemKeyFunction, so every list row gets a null content type.
 */
package app.driver.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        // The argument is never read.
        return null;
    }
}
