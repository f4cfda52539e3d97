/*
 * Semantics block that does nothing except reject a null receiver. DriverHeaderView applies it
 * with merging on, before clearAndSetSemantics sets the header's own description.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSemanticsBlock extends Lambda implements Function1 {
    /**
     * It is stateless, so every header composition reuses this single instance instead of
     * allocating a new one.
     */
    public static final NoOpSemanticsBlock INSTANCE = new NoOpSemanticsBlock();

    NoOpSemanticsBlock() {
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
