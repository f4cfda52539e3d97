package app.driver.view;

import in.n0_2;

import u2.x_2;

import vn.t_2;
import vn.u_2;

import un.l_2;

/**
 * Semantics block that makes no changes; one shared instance.
 */
final class NoopSemantics extends u_2 implements l_2 {
    public static final NoopSemantics INSTANCE = new NoopSemantics();

    NoopSemantics() {
        super(1);
    }

    public final void applyNoopSemantics(x_2 semantics) {
        // The null check on the receiver is the only effect.
        t_2.h(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applyNoopSemantics((x_2) obj);
        return n0_2.a;
    }
}
