/*
 * Dismiss callback for the change-credential error dialog: invoking it writes false into the
 * shared flag that ChangeCredentialView's content slot sets true on a Failure update state.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class ErrorDialogDismissListener extends Lambda implements Function0 {
    final MutableState<Boolean> showErrorDialog;

    ErrorDialogDismissListener(MutableState<Boolean> showErrorDialog) {
        super(0);
        this.showErrorDialog = showErrorDialog;
    }

    public final void dismiss() {
        showErrorDialog.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
