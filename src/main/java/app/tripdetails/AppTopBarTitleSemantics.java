/*
 * Semantics block that sets the content description of the top bar title to the string captured at
 * construction. AppTopBar remembers one instance per description and passes it to
 * Modifier.semantics, so accessibility services read this description rather than the visible
 * title text.
 */
package app.tripdetails;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppTopBarTitleSemantics extends Lambda implements Function1 {
    final String description;

    AppTopBarTitleSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, description);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
