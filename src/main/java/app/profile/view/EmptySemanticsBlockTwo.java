package app.profile.view;

import in.Unit;

import u2.x_2;

import un.Function1;

import vn.Lambda;

/**
 * Second empty block, used on the switch so it is not focused apart from the accessible row.
 */
final class EmptySemanticsBlockTwo extends Lambda implements Function1 {
    public static final EmptySemanticsBlockTwo INSTANCE = new EmptySemanticsBlockTwo();

    EmptySemanticsBlockTwo() {
        super(1);
    }

    public final void clearSemanticsAlt(x_2 $this$clearAndSetSemantics) {
    }

    @Override
    public Object invoke(Object receiver) {
        clearSemanticsAlt((x_2) receiver);
        return Unit.INSTANCE;
    }
}
