/*
 * Semantics block for the Next action text in authTopBar. It sets the node's content description
 * to the Next label plus ", button". authTopBar remembers one instance per description and builds
 * a new one only when that string changes.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopBarActionSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
    final String description;

    TopBarActionSemantics(String description) {
        super(1);
        this.description = description;
    }

    public final void apply(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, description);
    }

    @Override
    public Object invoke(Object o) {
        apply((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
