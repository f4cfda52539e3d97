package app.profile.view;

import in.Unit;

import u2.x_2;

import un.Function1;

import vn.Lambda;

/**
 * Empty block for clearAndSetSemantics: removes the question label's own semantics so it is not
 * announced apart from the row.
 */
final class EmptySemanticsBlockOne extends Lambda implements Function1 {
    public static final EmptySemanticsBlockOne INSTANCE = new EmptySemanticsBlockOne();

    EmptySemanticsBlockOne() {
        super(1);
    }

    public final void clearSemantics(x_2 $this$clearAndSetSemantics) {
    }

    @Override
    public Object invoke(Object receiver) {
        clearSemantics((x_2) receiver);
        return Unit.INSTANCE;
    }
}
