package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.n0_2;

import j1.l1_2;

import app.driver.state.AddDriverLimitationsResult;

import u2.v_2;
import u2.x_2;

import vn.t_2;
import vn.u_2;

import un.l_2;

/**
 * Replaces the node's semantics with a "replace driver" action and reads the node as "Yes,
 * button.", for accessibility use.
 */
final class ReplaceButtonSemantics extends u_2 implements l_2 {
    final l1_2<Boolean> $popupVisible;
    final AddDriverLimitationsResult $result;
    final l_2<SearchMultipleDrivers, n0_2> $onReplace;

    ReplaceButtonSemantics(l1_2<Boolean> mutableState, AddDriverLimitationsResult addDriverLimitationsResult, l_2<? super SearchMultipleDrivers, n0_2> function1) {
        this.$popupVisible = mutableState;
        this.$result = addDriverLimitationsResult;
        this.$onReplace = (l_2<SearchMultipleDrivers, n0_2>) function1;
        super(1);
    }

    public final void applyReplaceSemantics(x_2 clearAndSetSemantics) {
        t_2.h(clearAndSetSemantics, "$this$clearAndSetSemantics");
        // The action has the same effect as a tap on the confirm button: it hides the popup and
        // replaces the driver only when the limit was reached.
        v_2.r(clearAndSetSemantics, "replace driver", new ReplaceDriverBoolAction(this.$popupVisible, this.$result, this.$onReplace));
        v_2.J(clearAndSetSemantics, "Yes, button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyReplaceSemantics((x_2) obj);
        return n0_2.a;
    }
}
