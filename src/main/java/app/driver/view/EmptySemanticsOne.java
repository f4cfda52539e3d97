/*
 * A shared semantics block that sets no properties. CityHeaderView passes it to semantics with
 * mergeDescendants true, so its only effect is to give that node the merge flag.
 */
package app.driver.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsOne extends Lambda implements Function1 {
    public static final EmptySemanticsOne INSTANCE = new EmptySemanticsOne();

    EmptySemanticsOne() {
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
