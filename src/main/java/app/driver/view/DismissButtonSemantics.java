/*
 * Semantics block for a popup's negative button. It clears the node's accessibility properties,
 * announces it as "No, button." and adds a click action labelled "dismiss popup". That action is a
 * DismissPopupBoolAction built from the same popup state and dismiss callback, so it behaves like
 * DismissPopupAction: it hides the popup, then calls onDismiss.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class DismissButtonSemantics extends Lambda implements Function1 {
    /**
     * Popup visibility state shared with the click action, which writes false to it.
     */
    final MutableState<Boolean> $popupVisible;
    final Function0<Unit> $onDismiss;

    DismissButtonSemantics(MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(1);
        this.$popupVisible = mutableState;
        this.$onDismiss = function0;
    }

    public final void applyDismissSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.onClick(clearAndSetSemantics, "dismiss popup", new DismissPopupBoolAction(this.$popupVisible, this.$onDismiss));
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, "No, button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyDismissSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
