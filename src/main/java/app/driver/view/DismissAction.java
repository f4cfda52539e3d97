/*
 * Zero-argument click handler for the No button. It hides the dialog by calling setShowDialog with
 * false and never calls the delete callback.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    final Function1<Boolean, Unit> setShowDialog;

    DismissAction(Function1<? super Boolean, Unit> setShowDialog) {
        super(0);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
    }

    @Override
    public Object invoke() {
        this.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Called by invoke, which then returns Unit.
     */
    public final void dismiss() {
        this.setShowDialog.invoke(false);
    }
}
