package app.profile.view;

import in.Unit;

import u2.x_2;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Clears all semantics of the switch and sets none. This keeps it from being announced separately
 * from the togglable box.
 */
final class EmptySemanticsOff extends Lambda implements un.Function1 {
    public static final EmptySemanticsOff INSTANCE = new EmptySemanticsOff();

    EmptySemanticsOff() {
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
