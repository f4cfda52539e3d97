package app.ratings.compose;

import in.Unit;

import j1.MutableState;

import un.Function0;

import vn.Lambda;

final class CloseBooleanAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onClose;

    CloseBooleanAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onClose = function0;
    }

    @Override // un.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        this.onClose.invoke();
        return true;
    }
}
