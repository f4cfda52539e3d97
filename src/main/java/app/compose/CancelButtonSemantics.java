/*
 * Semantics block for the cancel button that replaces its accessibility information with a spoken
 * description and a click action. The click action has the same effect as a normal tap: it runs
 * the cancel callback and hides the dialog.
 */
package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CancelButtonSemantics extends Lambda implements Function1 {
    final String label;
    final Function0<Unit> onCancel;
    final MutableState<Boolean> showDialog;

    CancelButtonSemantics(String label, Function0<Unit> onCancel, MutableState<Boolean> showDialog) {
        super(1);
        this.label = label;
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        // Appends ", button" to the label, so a label of "Cancel" is announced as "Cancel,
        // button".
        SemanticsPropertiesKt.setContentDescription(semantics, this.label + ", button");
        // The null label leaves the click action without a custom action name, and each
        // application of this block creates a fresh action object.
        SemanticsPropertiesKt.onClick(semantics, null, new CancelActionResult(this.onCancel, this.showDialog));
    }

    @Override
    public Object invoke(Object arg) {
        apply((SemanticsPropertyReceiver) arg);
        return Unit.INSTANCE;
    }
}
