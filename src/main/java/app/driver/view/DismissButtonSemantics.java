package app.driver.view;

import in.n0_2;

import j1.l1_2;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

import un.a_2;
import un.l_2;

/**
 * Replaces the node's semantics with the "dismiss popup" action and reads the node as "No,
 * button.".
 */
final class DismissButtonSemantics extends u_2 implements l_2 {
    final l1_2<Boolean> $popupVisible;
    final a_2<n0_2> $onDismiss;

    DismissButtonSemantics(l1_2<Boolean> mutableState, a_2<n0_2> function0) {
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
        super(1);
    }

    public final void applyDismissSemantics(x_2 clearAndSetSemantics) {
        t_2.h(clearAndSetSemantics, "$this$clearAndSetSemantics");
        // The action returns true, reporting the dismissal as handled.
        v_2.r(clearAndSetSemantics, "dismiss popup", new DismissPopupBoolAction(this.$popupVisible, this.$onDismiss));
        v_2.J(clearAndSetSemantics, "No, button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyDismissSemantics((x_2) obj);
        return n0_2.a;
    }
}
