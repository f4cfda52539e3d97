/*
 * Accessibility click action for the No button. It hides the dialog through setShowDialog and
 * returns true to report the click as handled.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetainDriverAction extends Lambda<Boolean> implements Function0<Boolean> {
    final Function1<Boolean, Unit> setShowDialog;

    RetainDriverAction(Function1<? super Boolean, Unit> setShowDialog) {
        super(0);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
    }

    @Override
    public final Boolean invoke() {
        this.setShowDialog.invoke(false);
        return true;
    }
}
