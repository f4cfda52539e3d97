/*
 * Singleton semantics block that marketingTopSection applies through clearAndSetSemantics to the
 * title label when accessibility is on. It leaves the receiver empty, so the label is silent and
 * the box's combined title and state description speaks for it.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsOn extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptySemanticsOn INSTANCE = new EmptySemanticsOn();

    EmptySemanticsOn() {
        super(1);
    }

    public final void clearSemantics(SemanticsPropertyReceiver semantics) {
        // Apart from the null check, the body does nothing, which is what leaves the label with an
        // empty semantics set.
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        clearSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
