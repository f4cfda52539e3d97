package app.driver.view;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsPropertyReceiver;

import stdlib.Unit;

/**
 * Semantics block that adds no properties. The shared instance avoids allocating a new one each
 * time.
 */
final class EmptySemanticsConfig extends Lambda implements Function1 {
    public static final EmptySemanticsConfig instance = new EmptySemanticsConfig();

    EmptySemanticsConfig() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Only the receiver's non-null check runs, so a null receiver fails here.
        Intrinsics.h(receiver, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
