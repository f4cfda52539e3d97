/*
 * A shared semantics block that sets no properties. DriverItem passes it to semantics with
 * mergeDescendants true on the row, so the row's children are merged before clearAndSetSemantics
 * replaces them.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsTwo extends Lambda implements Function1 {
    public static final EmptySemanticsTwo INSTANCE = new EmptySemanticsTwo();

    EmptySemanticsTwo() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object semantics) {
        applySemantics((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
