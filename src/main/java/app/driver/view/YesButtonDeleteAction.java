/*
 * Keeps the dialog's visibility setter and the delete callback. Every invocation runs the whole
 * sequence again, so a second call hides the dialog and deletes a second time.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accessibility click for the Yes button: it hides the dialog, runs the delete callback, then
 * returns true to report the action as handled.
 */
final class YesButtonDeleteAction extends Lambda<Boolean> implements Function0<Boolean> {
    final Function1<Boolean, Unit> setShowDialog;
    final Function0<Unit> onDeleteConfirmed;

    YesButtonDeleteAction(Function1<? super Boolean, Unit> setShowDialog, Function0<Unit> onDeleteConfirmed) {
        super(0);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
        this.onDeleteConfirmed = onDeleteConfirmed;
    }

    @Override
    public final Boolean invoke() {
        // This runs before onDeleteConfirmed, matching the order used for a tap.
        this.setShowDialog.invoke(false);
        this.onDeleteConfirmed.invoke();
        // If either callback throws, the exception propagates and true is not returned.
        return true;
    }
}
