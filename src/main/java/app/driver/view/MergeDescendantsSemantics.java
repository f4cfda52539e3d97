/*
 * Singleton semantics block that marks its node invisibleToUser, so accessibility services skip
 * that node. It captures nothing, so the one shared INSTANCE serves every call.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MergeDescendantsSemantics extends Lambda implements Function1 {
    public static final MergeDescendantsSemantics INSTANCE = new MergeDescendantsSemantics();

    MergeDescendantsSemantics() {
        super(1);
    }

    public final void mergeSemantics(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The block sets no other property.
        SemanticsPropertiesKt.invisibleToUser(semantics);
    }

    @Override
    public Object invoke(Object obj) {
        mergeSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
