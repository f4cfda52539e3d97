/*
 * Accessibility click action for the Yes button. It sets isShown to false, then calls onReplace
 * with the driver from limitAction, and returns true to mark the click as handled. It follows the
 * same steps as YesClickAction, differing only in the Boolean result.
 */
package app.ratings.compose;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.tripstate.LimitationAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class YesBooleanAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> isShown;
    final LimitationAction limitAction;
    final Function1<SearchMultipleDrivers, Unit> onReplace;

    YesBooleanAction(MutableState<Boolean> mutableState, LimitationAction action, Function1<? super SearchMultipleDrivers, Unit> function1) {
        super(0);
        this.isShown = mutableState;
        this.limitAction = action;
        this.onReplace = (Function1<SearchMultipleDrivers, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        LimitationAction action = this.limitAction;
        // Only a MaximumLimitReachedAction carries a driver; for any other LimitationAction, or a
        // null one, onReplace receives null.
        LimitationAction.MaximumLimitReachedAction limitReached = action instanceof LimitationAction.MaximumLimitReachedAction ? (LimitationAction.MaximumLimitReachedAction) action : null;
        this.onReplace.invoke(limitReached != null ? limitReached.getDriver() : null);
        return true;
    }
}
