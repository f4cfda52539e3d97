/*
 * Click handler for a dialog's confirm button: invoking it runs the supplied confirm callback and
 * then hides the dialog by setting the shared visibility state to false.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ConfirmAction extends Lambda implements Function0 {
    final Function0<Unit> onConfirm;
    final MutableState<Boolean> showDialog;

    ConfirmAction(Function0<Unit> onConfirm, MutableState<Boolean> showDialog) {
        super(0);
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
    }

    /**
     * The callback runs before the state flips, so it still sees showDialog as true.
     */
    public final void perform() {
        this.onConfirm.invoke();
        this.showDialog.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
