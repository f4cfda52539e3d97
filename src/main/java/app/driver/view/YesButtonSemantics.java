/*
 * Semantics block for the Yes button, applied through clearAndSetSemantics in DialogContent. It
 * replaces the button's own semantics with a click action labelled delete driver and the content
 * description Yes, button. The action is a YesButtonDeleteAction built from the two callbacks this
 * instance holds.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class YesButtonSemantics extends Lambda implements Function1 {
    final Function1<Boolean, Unit> setShowDialog;
    final Function0<Unit> onDeleteConfirmed;

    YesButtonSemantics(Function1<? super Boolean, Unit> setShowDialog, Function0<Unit> onDeleteConfirmed) {
        super(1);
        this.setShowDialog = (Function1<Boolean, Unit>) setShowDialog;
        this.onDeleteConfirmed = onDeleteConfirmed;
    }

    @Override
    public Object invoke(Object receiver) {
        this.applySemantics((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        // Fails immediately if the receiver is null.
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        String label = "delete driver";
        // Built anew on each application, from the setShowDialog and onDeleteConfirmed captured
        // when DialogContent remembered this block.
        Function0 action =
                new YesButtonDeleteAction(
                        this.setShowDialog,
                        this.onDeleteConfirmed
                );
        SemanticsPropertiesKt.onClick(
                $this$clearAndSetSemantics,
                label,
                action);
        SemanticsPropertiesKt.setContentDescription(
                $this$clearAndSetSemantics,
                "Yes, button.");
    }
}
