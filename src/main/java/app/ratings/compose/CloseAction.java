package app.ratings.compose;

import in.Unit;

import j1.MutableState;

import un.Function0;

import vn.Lambda;

final class CloseAction extends Lambda implements Function0 {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onClose;

    CloseAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onClose = function0;
    }

    /**
     * Hides the popup before onClose runs, matching the dismiss actions.
     */
    public final void close() {
        this.isShown.setValue(false);
        this.onClose.invoke();
    }

    @Override // un.Function0
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }
}
