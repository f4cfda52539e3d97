package app.profile.view;

import in.Unit;

import l3.a0_2;
import l3.v_2;

import un.Function1;

import vn.Lambda;

/**
 * Places the item below the given reference and stretches it between the parent's start and end
 * edges, all margins zero.
 */
final class ReferenceConstraints extends Lambda implements Function1 {
    final l3.f_2 topReference;

    ReferenceConstraints(l3.f_2 topReference) {
        super(1);
        this.topReference = topReference;
    }

    public final void constrainToReference(l3.e_2 $this$constrainAs) {
        a0_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
        v_2.a_2.a($this$constrainAs.f(), topReference.a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object receiver) {
        constrainToReference((l3.e_2) receiver);
        return Unit.INSTANCE;
    }
}
