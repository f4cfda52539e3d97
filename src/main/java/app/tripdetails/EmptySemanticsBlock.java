/*
 * Semantics block that adds no properties. TripItem passes it to Modifier.semantics with
 * mergeDescendants set to true, so the merge flag groups the row's children into one node while
 * this block leaves the properties untouched. It is stateless, so one INSTANCE is shared.
 */
package app.tripdetails;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsBlock extends Lambda implements Function1 {
    public static final EmptySemanticsBlock INSTANCE = new EmptySemanticsBlock();

    EmptySemanticsBlock() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object o1) {
        invoke((SemanticsPropertyReceiver) o1);
        return Unit.INSTANCE;
    }
}
