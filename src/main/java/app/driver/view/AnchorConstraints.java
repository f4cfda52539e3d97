package app.driver.view;

import in.n0_2;

import l3.a0_2;
import l3.e_2;
import l3.f_2;
import l3.v_2;

import un.l_2;

import vn.t_2;
import vn.u_2;

/**
 * Constraint block placing the element below the captured anchor while spanning the parent
 * horizontally.
 */
final class AnchorConstraints extends u_2 implements l_2 {
    final f_2 $anchor;

    AnchorConstraints(f_2 constrainedLayoutReference) {
        this.$anchor = constrainedLayoutReference;
        super(1);
    }

    public final void constrainBelowAnchor(e_2 constrainAs) {
        t_2.h(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        // Links this element's top edge to the anchor's edge, so moving the anchor moves this
        // element.
        v_2.a_2.a(constrainAs.f(), this.$anchor.a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainBelowAnchor((e_2) obj);
        return n0_2.a;
    }
}
