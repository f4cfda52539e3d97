/*
 * Accessibility click action for the confirm button: it runs the confirm callback, hides the
 * dialog through the shared state and reports the click as handled.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ConfirmActionResult extends Lambda<Boolean> implements Function0<Boolean> {
    final Function0<Unit> onConfirm;
    final MutableState<Boolean> showDialog;

    ConfirmActionResult(Function0<Unit> onConfirm, MutableState<Boolean> showDialog) {
        super(0);
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
    }

    @Override
    public final Boolean invoke() {
        this.onConfirm.invoke();
        this.showDialog.setValue(Boolean.FALSE);
        // Returning TRUE tells the semantics onClick action that the click was handled.
        return Boolean.TRUE;
    }
}
