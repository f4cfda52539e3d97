package app.profile.view;

import in.Unit;

import u2.x_2;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Clears all semantics of the title label and sets none. This is used so accessibility announces
 * only the enclosing box.
 */
final class EmptySemanticsOn extends Lambda implements un.Function1 {
    public static final EmptySemanticsOn INSTANCE = new EmptySemanticsOn();

    EmptySemanticsOn() {
        super(1);
    }

    public final void clearSemantics(x_2 semantics) {
        Intrinsics.h(semantics, "$this$clearAndSetSemantics");
    }

    @Override // un.Function1
    public Object invoke(Object obj) {
        clearSemantics((x_2) obj);
        return Unit.a;
    }
}
