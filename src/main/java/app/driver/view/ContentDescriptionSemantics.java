/*
 * Semantics block that sets one captured string as the content description of the node it is
 * applied to. SelectDriverAppBar remembers one instance per accessibility title and attaches it to
 * the title text.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentDescriptionSemantics extends Lambda implements Function1 {
    final String description;

    ContentDescriptionSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void invoke(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    @Override
    public Object invoke(Object receiver) {
        // Untyped Function1 entry point: it casts the argument, runs the typed invoke and returns
        // Unit. Passing anything other than a receiver throws ClassCastException.
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
