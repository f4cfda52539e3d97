/*
 * Confirm handler for the new-version dialog in authView's body. It closes the dialog through the
 * shared state, then runs the caller's confirm callback.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

final class ConfirmNewAppAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> showNewVersionDialog;
    final kotlin.jvm.functions.Function0<Unit> onConfirm;

    ConfirmNewAppAction(MutableState<Boolean> showNewVersionDialog, kotlin.jvm.functions.Function0<Unit> onConfirm) {
        super(0);
        this.showNewVersionDialog = showNewVersionDialog;
        this.onConfirm = onConfirm;
    }

    public final void perform() {
        // Cleared before onConfirm runs, so the dialog is marked closed even if onConfirm throws.
        showNewVersionDialog.setValue(Boolean.FALSE);
        onConfirm.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
