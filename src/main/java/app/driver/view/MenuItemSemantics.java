/*
 * A semantics block that sets a node's content description to the string it was built with.
 * MyDriverAppBar remembers one instance per description and places it on the menu label's modifier
 * chain.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuItemSemantics extends Lambda implements Function1 {
    final String description;

    MenuItemSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Replaces any content description the node had with the stored string.
        SemanticsPropertiesKt.setContentDescription(semantics, description);
    }

    @Override
    public Object invoke(Object semantics) {
        applySemantics((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
