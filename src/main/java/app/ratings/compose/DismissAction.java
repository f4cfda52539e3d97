/*
 * Click handler for a dismiss control. It sets the shared isShown flag to false and then calls
 * onDismiss, returning Unit so it can serve as a plain no-argument click callback.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onDismiss;

    DismissAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onDismiss = function0;
    }

    public final void dismiss() {
        this.isShown.setValue(false);
        this.onDismiss.invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
