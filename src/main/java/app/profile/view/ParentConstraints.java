package app.profile.view;

import in.Unit;

import l3.a0_2;
import l3.v_2;

import un.Function1;

import vn.Lambda;

/**
 * Pins top, start and end to the parent with no margins. Height is left unconstrained, so it wraps
 * content.
 */
final class ParentConstraints extends Lambda implements Function1 {
    public static final ParentConstraints INSTANCE = new ParentConstraints();

    ParentConstraints() {
        super(1);
    }

    public final void constrainToParent(l3.e_2 $this$constrainAs) {
        v_2.a_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
        a0_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object receiver) {
        constrainToParent((l3.e_2) receiver);
        return Unit.INSTANCE;
    }
}
