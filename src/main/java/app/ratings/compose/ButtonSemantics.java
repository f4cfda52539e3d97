/*
 * Replaces a node's semantics with those of a button: the label is read out with a button suffix,
 * and an accessibility click runs the given action through ClickResult.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonSemantics extends Lambda implements Function1 {
    final String label;
    final Function0<Unit> action;

    ButtonSemantics(String label, Function0<Unit> action) {
        super(1);
        this.label = label;
        this.action = action;
    }

    public final void applyButtonSemantics(SemanticsPropertyReceiver semantics) {
        // The checked name labels the receiver of a clearAndSetSemantics block, and a null
        // receiver throws here.
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        // The click action is registered with an empty label, and ClickResult reports the click as
        // handled after running the action.
        SemanticsPropertiesKt.onClick(semantics, "", new ClickResult(action));
        // For example, the label "Submit" becomes "Submit, button.".
        SemanticsPropertiesKt.setContentDescription(semantics, label + ", button.");
    }

    @Override
    public Object invoke(Object semantics) {
        applyButtonSemantics((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
