/*
 * Singleton Function1 that ignores its argument and returns null for every input, including null.
 */
package app.driver.view;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullListItemMapper extends Lambda implements Function1 {
    public static final NullListItemMapper INSTANCE = new NullListItemMapper();

    public NullListItemMapper() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
