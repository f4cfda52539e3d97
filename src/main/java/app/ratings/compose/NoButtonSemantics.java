package app.ratings.compose;

import in.Unit;

import j1.MutableState;

import u2.SemanticsPropertiesKt;
import u2.SemanticsPropertyReceiver;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

import un.Function0;

final class NoButtonSemantics extends Lambda implements Function1 {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onDismiss;

    NoButtonSemantics(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(1);
        this.isShown = mutableState;
        this.onDismiss = function0;
    }

    /**
     * Replaces all child semantics, so the button reads only as "No, button." and offers one
     * custom action that dismisses the popup the same way a tap does.
     */
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.r(receiver, "dismiss popup", new DismissBooleanAction(this.isShown, this.onDismiss));
        SemanticsPropertiesKt.J(receiver, "No, button.");
    }

    @Override // un.Function1
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
