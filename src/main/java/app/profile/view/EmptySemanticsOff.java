/*
 * Singleton semantics block that marketingTopSection passes to clearAndSetSemantics for the switch
 * when accessibility is on. It adds no properties, so the switch exposes nothing of its own and
 * the toggleable box's description is what gets announced.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptySemanticsOff extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptySemanticsOff INSTANCE = new EmptySemanticsOff();

    EmptySemanticsOff() {
        super(1);
    }

    public final void clearSemantics(SemanticsPropertyReceiver semantics) {
        // Only the receiver null check runs; no property is set, so the cleared semantics stay
        // empty.
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        clearSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
