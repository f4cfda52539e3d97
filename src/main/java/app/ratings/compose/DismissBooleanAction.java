package app.ratings.compose;

import in.Unit;

import j1.MutableState;

import un.Function0;

import vn.Lambda;

final class DismissBooleanAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onDismiss;

    DismissBooleanAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onDismiss = function0;
    }

    @Override // un.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        this.onDismiss.invoke();
        return true;
    }
}
