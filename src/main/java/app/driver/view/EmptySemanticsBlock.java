package app.driver.view;

import in.n0_2;

import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics block that leaves the node's semantics unchanged; one shared instance serves every
 * caller.
 */
final class EmptySemanticsBlock extends u_2 implements l_2 {
    public static final EmptySemanticsBlock INSTANCE = new EmptySemanticsBlock();

    EmptySemanticsBlock() {
        super(1);
    }

    public final void applyEmptySemantics(x_2 semantics) {
        // Only the receiver null check runs, so no semantics property is ever set.
        t_2.h(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applyEmptySemantics((x_2) obj);
        return n0_2.a;
    }
}
