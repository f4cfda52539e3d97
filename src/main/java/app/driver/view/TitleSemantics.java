/*
 * A semantics block that sets a node's content description to a fixed string. MyDriverAppBar
 * builds it from the title-description resource and remembers it, making a new one only when that
 * string changes.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleSemantics extends Lambda implements Function1 {
    final String description;

    TitleSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Replaces any content description the title node had.
        SemanticsPropertiesKt.setContentDescription(semantics, description);
    }

    @Override
    public Object invoke(Object semantics) {
        applySemantics((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
