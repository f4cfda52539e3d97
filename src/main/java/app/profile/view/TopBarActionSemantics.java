package app.profile.view;

import in.n0_2;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

/**
 * Same body as TopBarTitleSemantics; the description is the next label plus ", button", built in
 * authTopBar.
 */
final class TopBarActionSemantics extends u_2 implements un.l_2 {
    final String description;

    TopBarActionSemantics(String description) {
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
