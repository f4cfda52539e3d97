/*
 * Click handler for the Yes button. It sets isShown to false, takes the driver from limitAction
 * when that is a MaximumLimitReachedAction, and passes it to onReplace. invoke wraps confirm and
 * returns Unit so the handler fits a clickable callback.
 */
package app.ratings.compose;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.tripstate.LimitationAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class YesClickAction extends Lambda implements Function0 {
    final MutableState<Boolean> isShown;
    final LimitationAction limitAction;
    final Function1<SearchMultipleDrivers, Unit> onReplace;

    YesClickAction(MutableState<Boolean> mutableState, LimitationAction action, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(0);
        this.isShown = mutableState;
        this.limitAction = action;
        this.onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    public final void confirm() {
        this.isShown.setValue(false);
        LimitationAction action = this.limitAction;
        // Safe cast by instanceof: a null limitAction or one of another type gives null, so
        // onReplace is called with null instead of failing.
        LimitationAction.MaximumLimitReachedAction limitReached = action instanceof LimitationAction.MaximumLimitReachedAction ? (LimitationAction.MaximumLimitReachedAction) action : null;
        this.onReplace.invoke(limitReached != null ? limitReached.getDriver() : null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }
}
