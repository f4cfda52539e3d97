package app.driver.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Gives every professional driver the same (null) content type
public final class NullProfessionalItemKey extends Lambda implements Function1 {
    /**
     * Returns null for every item, so every entry in the professional list shares one content
     * type.
     */
    public static final NullProfessionalItemKey INSTANCE = new NullProfessionalItemKey();

    public NullProfessionalItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object driver) {
        return null;
    }
}
