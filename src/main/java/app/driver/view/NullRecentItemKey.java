package app.driver.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Gives every recently used driver the same (null) content type
public final class NullRecentItemKey extends Lambda implements Function1 {
    /**
     * Returns null for every driver, so the lazy list uses one shared content type.
     */
    public static final NullRecentItemKey INSTANCE = new NullRecentItemKey();

    public NullRecentItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object driver) {
        return null;
    }
}
