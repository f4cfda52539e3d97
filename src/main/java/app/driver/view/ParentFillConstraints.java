package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Constraint block shared as a single instance, tying the element's top, start and end to the
 * parent.
 */
final class ParentFillConstraints extends u_2 implements l_2 {
    public static final ParentFillConstraints INSTANCE = new ParentFillConstraints();

    ParentFillConstraints() {
        super(1);
    }

    public final void constrainToParent(e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        // The 6 marks the margin and gone-margin arguments as defaults, so both stay zero.
        v_2.a_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParent((e_2) obj);
        return n0_2.a;
    }
}
