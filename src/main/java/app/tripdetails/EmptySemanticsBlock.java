package app.tripdetails;

import in.n0_2;

import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics block that adds nothing. TripItem passes it where a block is required, and
 * ItemSemantics supplies the real content.
 */
final class EmptySemanticsBlock extends u_2 implements l_2 {
    public static final EmptySemanticsBlock INSTANCE = new EmptySemanticsBlock();

    EmptySemanticsBlock() {
        super(1);
    }

    public final void invoke(x_2 $this$semantics) {
        t_2.h($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object o1) {
        invoke((x_2) o1);
        return n0_2.a;
    }
}
