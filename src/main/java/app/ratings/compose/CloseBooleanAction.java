/*
 * Accessibility click action that sets isShown to false and then runs onClose. Unlike CloseAction,
 * invoke returns true, the Boolean a semantics click action returns to report the click as
 * handled.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CloseBooleanAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onClose;

    CloseBooleanAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        this.onClose.invoke();
        return true;
    }
}
