/*
 * Semantics block for the No button. DialogContent passes it to clearAndSetSemantics, so it
 * replaces the button's own semantics with one click action and a content description. The action
 * is labelled retain driver and hides the dialog; the description is No, button.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoButtonSemantics extends Lambda implements Function1 {
    final Function1<Boolean, Unit> setShowDialog;

    NoButtonSemantics(Function1<? super Boolean, Unit> setShowDialog) {
        super(1);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
    }

    @Override
    public Object invoke(Object receiver) {
        this.applySemantics((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        // Fails immediately if the receiver is null.
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        String label = "retain driver";
        // A new RetainDriverAction, holding the same setShowDialog, is built each time the
        // semantics are applied.
        Function0 action = new RetainDriverAction(this.setShowDialog);
        SemanticsPropertiesKt.onClick(
                $this$clearAndSetSemantics,
                label,
                action);
        SemanticsPropertiesKt.setContentDescription(
                $this$clearAndSetSemantics,
                "No, button.");
    }
}
