/*
 * Singleton semantics block with an empty body: it checks its receiver for null and sets nothing,
 * so applying it leaves the node's semantics as they were.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class NoopSemantics extends Lambda implements Function1 {
    /**
     * Shared instance reused at every call site, because the block holds no state.
     */
    public static final NoopSemantics INSTANCE = new NoopSemantics();

    NoopSemantics() {
        super(1);
    }

    public final void applyNoopSemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applyNoopSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
