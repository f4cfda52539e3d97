package app.tripdetails;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Semantics block for the top bar title. It holds the description so AppTopBar can reuse it until
 * the description changes.
 */
final class AppTopBarTitleSemantics extends u_2 implements l_2 {
    final String description;

    AppTopBarTitleSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void invoke(x_2 $this$semantics) {
        t_2.h($this$semantics, "$this$semantics");
        v_2.J($this$semantics, description);
    }

    @Override
    public Object invoke(Object o) {
        invoke((x_2) o);
        return n0_2.a;
    }
}
