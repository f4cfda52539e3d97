package app.profile.view;

import in.Unit;

import l3.a0_2;
import l3.e_2;
import l3.f_2;
import l3.v_2;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Constraints for the body: its start and end are linked to the parent's edges, and its top is
 * linked to the bottom of the given anchor reference.
 */
final class LinkedConstraints extends Lambda implements un.Function1 {
    final f_2 anchor;

    LinkedConstraints(f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void applyConstraints(e_2 constrainAs) {
        Intrinsics.h(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.f(), this.anchor.a(), 0.0f, 0.0f, 6, null);
    }

    @Override // un.Function1
    public Object invoke(Object obj) {
        applyConstraints((e_2) obj);
        return Unit.a;
    }
}
