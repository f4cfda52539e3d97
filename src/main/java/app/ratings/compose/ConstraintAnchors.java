package app.ratings.compose;

import in.Unit;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Stateless constraint block, shared through INSTANCE because it captures nothing.
 */
final class ConstraintAnchors extends Lambda implements Function1 {
    public static final ConstraintAnchors INSTANCE = new ConstraintAnchors();

    ConstraintAnchors() {
        super(1);
    }

    /**
     * Links three anchors of the element to matching anchors of its parent, with zero margins.
     */
    public final void applyConstraints(e_2 constrainAs) {
        Intrinsics.h(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), constrainAs.d().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object constrainAs) {
        applyConstraints((e_2) constrainAs);
        return Unit.a;
    }
}
