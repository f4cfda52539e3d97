/*
 * Singleton semantics block that adds no properties. After the null check on its receiver it
 * returns, so applying it changes nothing on the node.
 */
package app.driver.view;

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

    public final void applyEmptySemantics(SemanticsPropertyReceiver semantics) {
        // This null check is the block's only effect.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applyEmptySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
