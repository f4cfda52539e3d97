/*
 * Zero-argument click handler for the Yes button. It first asks the dialog to hide by calling
 * setShowDialog with false, and only then runs the delete callback.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmDeleteAction extends Lambda implements Function0 {
    final Function1<Boolean, Unit> setShowDialog;
    final Function0<Unit> onDeleteConfirmed;

    ConfirmDeleteAction(Function1<? super Boolean, Unit> setShowDialog, Function0<Unit> onDeleteConfirmed) {
        super(0);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
        this.onDeleteConfirmed = onDeleteConfirmed;
    }

    @Override
    public Object invoke() {
        this.confirmDelete();
        return Unit.INSTANCE;
    }

    /**
     * If setShowDialog throws, onDeleteConfirmed is not reached.
     */
    public final void confirmDelete() {
        this.setShowDialog.invoke(false);
        this.onDeleteConfirmed.invoke();
    }
}
