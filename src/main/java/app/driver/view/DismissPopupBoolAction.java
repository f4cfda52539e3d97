/*
 * Accessibility counterpart of DismissPopupAction: it marks the popup hidden, invokes the dismiss
 * callback and returns true so the click is reported as handled.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DismissPopupBoolAction extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> $popupVisible;
    final Function0<Unit> $onDismiss;

    DismissPopupBoolAction(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(0);
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
    }

    @Override
    public final Boolean invoke() {
        // Same order as the plain handler: the visibility state is set first and the callback runs
        // second.
        this.$popupVisible.setValue(false);
        this.$onDismiss.invoke();
        return true;
    }
}
