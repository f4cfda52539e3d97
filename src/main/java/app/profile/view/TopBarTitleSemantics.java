package app.profile.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

/**
 * Top bar title semantics. The description is loginText plus ", heading", built in authTopBar.
 */
final class TopBarTitleSemantics extends u_2 implements un.l_2 {
    final String description;

    TopBarTitleSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void apply(x_2 $this$semantics) {
        t_2.h($this$semantics, "$this$semantics");
        v_2.J($this$semantics, description);
    }

    @Override
    public Object invoke(Object o) {
        apply((x_2) o);
        return n0_2.a;
    }
}
