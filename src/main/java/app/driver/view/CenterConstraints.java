package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Shared constraint block tying end and top to the parent; start and bottom are left free.
 */
final class CenterConstraints extends u_2 implements l_2 {
    public static final CenterConstraints INSTANCE = new CenterConstraints();

    CenterConstraints() {
        super(1);
    }

    public final void constrainToParentEnd(e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParentEnd((e_2) obj);
        return n0_2.a;
    }
}
