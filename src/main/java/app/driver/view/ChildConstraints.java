package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared constraint block pinning start and end to the parent and the bottom edge to the parent's
 * bottom.
 */
final class ChildConstraints extends u_2 implements l_2 {
    public static final ChildConstraints INSTANCE = new ChildConstraints();

    ChildConstraints() {
        super(1);
    }

    public final void constrainToParentStart(e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        // Uses b and a, unlike the top linking in the other blocks, so the element sits on the
        // parent's bottom.
        v_2.a_2.a(constrainAs.b(), constrainAs.d().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParentStart((e_2) obj);
        return n0_2.a;
    }
}
