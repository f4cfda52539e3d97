/*
 * Semantics block for the Yes button. It clears the children's semantics and sets a "replace
 * driver" click action and the description "Yes, button.". The click runs YesBooleanAction, which
 * hides isShown and hands the limit's driver, or null, to onReplace.
 */
package app.ratings.compose;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.tripstate.LimitationAction;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        // A new YesBooleanAction is built each time the block runs, capturing the current flag,
        // action and callback.
        SemanticsPropertiesKt.onClick(receiver, "replace driver", new YesBooleanAction(this.isShown, this.limitAction, this.onReplace));
        // Fixed English description; it is not taken from string resources the way the visible
        // label is.
        SemanticsPropertiesKt.setContentDescription(receiver, "Yes, button.");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
