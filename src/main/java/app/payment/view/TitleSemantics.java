/*
 * Sets a fixed string as the content description of the semantics node it is applied to. MFATopBar
 * remembers one instance for each description and passes it to Modifier.semantics.
 */
package app.payment.view;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleSemantics extends Lambda implements Function1 {
    final String title;

    TitleSemantics(String str) {
        super(1);
        this.title = str;
    }

    public final void applyTitle(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, title);
    }

    @Override
    public Object invoke(Object obj) {
        // Called by the semantics modifier with the node's receiver, so the cast must hold.
        applyTitle((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
