/*
 * Accessibility form of DismissAction: it hides isShown, then calls onDismiss, and returns true. A
 * semantics click action needs that Boolean to signal the click was handled.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissBooleanAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onDismiss;

    DismissBooleanAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.isShown = mutableState;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        this.isShown.setValue(false);
        this.onDismiss.invoke();
        return true;
    }
}
