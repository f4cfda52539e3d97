/*
 * Dismiss handler for the new-version dialog in authView's body. It closes the dialog through the
 * shared state, then runs the caller's dismiss callback.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

final class DismissNewAppAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> showNewVersionDialog;
    final kotlin.jvm.functions.Function0<Unit> onDismiss;

    DismissNewAppAction(MutableState<Boolean> showNewVersionDialog, kotlin.jvm.functions.Function0<Unit> onDismiss) {
        super(0);
        this.showNewVersionDialog = showNewVersionDialog;
        this.onDismiss = onDismiss;
    }

    public final void perform() {
        // Set before onDismiss runs, so a throwing onDismiss still leaves the dialog flag false.
        showNewVersionDialog.setValue(Boolean.FALSE);
        onDismiss.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
