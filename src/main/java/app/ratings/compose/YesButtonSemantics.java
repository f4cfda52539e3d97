package app.ratings.compose;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.Unit;

import j1.MutableState;

import app.tripstate.LimitationAction;

import u2.SemanticsPropertiesKt;
import u2.SemanticsPropertyReceiver;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

final class YesButtonSemantics extends Lambda implements Function1 {
    final MutableState<Boolean> isShown;
    final LimitationAction limitAction;
    final Function1<SearchMultipleDrivers, Unit> onReplace;

    YesButtonSemantics(MutableState<Boolean> mutableState, LimitationAction action, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(1);
        this.isShown = mutableState;
        this.limitAction = action;
        this.onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    /**
     * Clears the child semantics so the button reads only as "Yes, button." Its custom action runs
     * the same replace path as a tap, including the null driver for non-limit actions.
     */
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.r(receiver, "replace driver", new YesBooleanAction(this.isShown, this.limitAction, this.onReplace));
        SemanticsPropertiesKt.J(receiver, "Yes, button.");
    }

    @Override // un.Function1
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
