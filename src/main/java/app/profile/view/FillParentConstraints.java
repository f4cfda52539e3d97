package app.profile.view;

import in.Unit;

import l3.a0_2;
import l3.e_2;
import l3.v_2;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Constraints for the top section: its top is linked to the parent's top, and its start and end to
 * the parent's edges, with zero margins.
 */
final class FillParentConstraints extends Lambda implements un.Function1 {
    public static final FillParentConstraints INSTANCE = new FillParentConstraints();

    FillParentConstraints() {
        super(1);
    }

    public final void applyConstraints(e_2 constrainAs) {
        Intrinsics.h(constrainAs, "$this$constrainAs");
        v_2.a_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.e(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override // un.Function1
    public Object invoke(Object obj) {
        applyConstraints((e_2) obj);
        return Unit.a;
    }
}
