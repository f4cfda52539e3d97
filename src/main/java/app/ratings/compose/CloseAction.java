/*
 * Click handler that sets the shared isShown flag to false and then runs the onClose callback.
 * invoke returns Unit, so it fits wherever a no-argument function is expected.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CloseAction extends Lambda implements Function0 {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onClose;

    CloseAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onClose = function0;
    }

    public final void close() {
        // The flag is cleared before the callback runs, so onClose already sees the popup marked
        // hidden.
        this.isShown.setValue(false);
        this.onClose.invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }
}
