/*
 * Semantics block for the No button. It clears the children's semantics and sets a "dismiss popup"
 * click action and the description "No, button.". The click runs DismissBooleanAction, which hides
 * isShown and calls onDismiss, matching what the visible click does through DismissAction.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NoButtonSemantics extends Lambda implements Function1 {
    final MutableState<Boolean> isShown;
    final Function0<Unit> onDismiss;

    NoButtonSemantics(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(1);
        this.isShown = mutableState;
        this.onDismiss = function0;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        // A new DismissBooleanAction is built on each application; it returns true to mark the
        // click as handled.
        SemanticsPropertiesKt.onClick(receiver, "dismiss popup", new DismissBooleanAction(this.isShown, this.onDismiss));
        SemanticsPropertiesKt.setContentDescription(receiver, "No, button.");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
