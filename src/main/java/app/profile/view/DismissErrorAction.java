/*
 * Dismiss handler for the internet-error dialog in authView's body. It only sets the shared dialog
 * flag to false and, unlike the new-version handlers, calls no outside callback.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

final class DismissErrorAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> showErrorDialog;

    DismissErrorAction(MutableState<Boolean> showErrorDialog) {
        super(0);
        this.showErrorDialog = showErrorDialog;
    }

    public final void perform() {
        showErrorDialog.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
