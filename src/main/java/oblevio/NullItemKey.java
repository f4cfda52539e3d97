/*
 * A one-argument Kotlin function that ignores its argument and returns null; LocationListView uses
 * it as each list row's content type.
 */
package oblevio;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
