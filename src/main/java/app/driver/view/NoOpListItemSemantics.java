/*
 * Semantics block that does nothing except reject a null receiver. SelectDriverItem applies it
 * with merging turned on, so the row's children merge into one node before clearAndSetSemantics
 * replaces their properties.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpListItemSemantics extends Lambda implements Function1 {
    /**
     * It captures nothing, so one shared instance serves every row.
     */
    public static final NoOpListItemSemantics INSTANCE = new NoOpListItemSemantics();

    NoOpListItemSemantics() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
