package app.compose;

import in.Unit;

import j1.MutableState;

import u2.SemanticsPropertiesKt;
import u2.SemanticsPropertyReceiver;

import un.Function0;
import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Replaces the cancel button's semantics with a spoken description and a click action that behaves
 * like the visual tap.
 */
final class CancelButtonSemantics extends Lambda implements Function1 {
    final String label;
    final Function0<Unit> onCancel;
    final MutableState<Boolean> showDialog;

    CancelButtonSemantics(String label, Function0<Unit> onCancel, MutableState<Boolean> showDialog) {
        super(1);
        this.label = label;
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        Intrinsics.h(semantics, "$this$clearAndSetSemantics");
        // For example, with a label of "Cancel" the description reads "Cancel, button".
        SemanticsPropertiesKt.J(semantics, this.label + ", button");
        SemanticsPropertiesKt.s(semantics, null, new CancelActionResult(this.onCancel, this.showDialog), 1, null);
    }

    @Override
    public Object invoke(Object arg) {
        apply((SemanticsPropertyReceiver) arg);
        return Unit.a;
    }
}
