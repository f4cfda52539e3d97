/*
 * Accessibility click action for the cancel button: it runs the cancel callback, hides the dialog
 * through the shared state and reports the click as handled.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CancelActionResult extends Lambda<Boolean> implements Function0<Boolean> {
    final Function0<Unit> onCancel;
    final MutableState<Boolean> showDialog;

    CancelActionResult(Function0<Unit> onCancel, MutableState<Boolean> showDialog) {
        super(0);
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    @Override
    public final Boolean invoke() {
        this.onCancel.invoke();
        this.showDialog.setValue(Boolean.FALSE);
        // Returning TRUE tells the semantics onClick action that the click was handled.
        return Boolean.TRUE;
    }
}
