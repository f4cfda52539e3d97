/*
 * Click handler for a dialog's cancel button: invoking it runs the supplied cancel callback and
 * then hides the dialog by setting the shared visibility state to false.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CancelAction extends Lambda implements Function0 {
    final Function0<Unit> onCancel;
    final MutableState<Boolean> showDialog;

    CancelAction(Function0<Unit> onCancel, MutableState<Boolean> showDialog) {
        super(0);
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    /**
     * The callback runs before the state flips, so it still sees showDialog as true.
     */
    public final void perform() {
        this.onCancel.invoke();
        this.showDialog.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
