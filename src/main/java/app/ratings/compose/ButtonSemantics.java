package app.ratings.compose;

import in.Unit;

import u2.v_2;
import u2.x_2;

import un.Function0;
import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

/**
 * Replaces a node's semantics with a single click action and a spoken description.
 */
final class ButtonSemantics extends Lambda implements Function1 {
    final String label;
    final Function0<Unit> action;

    ButtonSemantics(String label, Function0<Unit> action) {
        this.label = label;
        this.action = action;
        super(1);
    }

    public final void applyButtonSemantics(x_2 semantics) {
        Intrinsics.h(semantics, "$this$clearAndSetSemantics");
        // The click action is registered with an empty label and delegates to the captured action.
        v_2.r(semantics, "", new ClickResult(action));
        // With label "Submit", the description reads "Submit, button.".
        v_2.J(semantics, label + ", button.");
    }

    @Override
    public Object invoke(Object semantics) {
        applyButtonSemantics((x_2) semantics);
        return Unit.a;
    }
}
