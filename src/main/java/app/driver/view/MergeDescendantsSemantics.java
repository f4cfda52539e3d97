package app.driver.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

import un.l_2;

/**
 * Shared semantics block that merges child semantics into this node, so it is read out as one
 * element.
 */
final class MergeDescendantsSemantics extends u_2 implements l_2 {
    public static final MergeDescendantsSemantics INSTANCE = new MergeDescendantsSemantics();

    MergeDescendantsSemantics() {
        super(1);
    }

    public final void mergeSemantics(x_2 semantics) {
        t_2.h(semantics, "$this$semantics");
        v_2.q(semantics);
    }

    @Override
    public Object invoke(Object obj) {
        mergeSemantics((x_2) obj);
        return n0_2.a;
    }
}
