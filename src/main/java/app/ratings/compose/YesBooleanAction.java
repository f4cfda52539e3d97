package app.ratings.compose;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import in.Unit;

import j1.MutableState;

import app.tripstate.LimitationAction;

import un.Function0;
import un.Function1;

import vn.Lambda;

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

    @Override // un.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        LimitationAction action = this.limitAction;
        LimitationAction.MaximumLimitReachedAction limitReached = action instanceof LimitationAction.MaximumLimitReachedAction ? (LimitationAction.MaximumLimitReachedAction) action : null;
        this.onReplace.invoke(limitReached != null ? limitReached.getDriver() : null);
        return true;
    }
}
