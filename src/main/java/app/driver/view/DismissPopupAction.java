/*
 * Click handler that closes a popup: it writes false to the shared visibility state and then
 * notifies the dismiss callback.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DismissPopupAction extends Lambda implements Function0 {
    final MutableState<Boolean> $popupVisible;
    final Function0<Unit> $onDismiss;

    DismissPopupAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
    }

    public final void dismiss() {
        // The state is cleared before the callback runs, so the popup is already marked hidden
        // even if the callback throws.
        this.$popupVisible.setValue(false);
        this.$onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
