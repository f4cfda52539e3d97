/*
 * A one-argument Kotlin lambda that checks its semantics receiver is not null and sets no
 * properties. AddressItem passes its single INSTANCE as the block of a descendant-merging
 * semantics modifier.
 */
package oblevio;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSemanticsAction extends Lambda implements Function1 {
    public static final NoOpSemanticsAction INSTANCE = new NoOpSemanticsAction();

    NoOpSemanticsAction() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object o) {
        apply((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
