/*
 * Semantics block, shared through its single INSTANCE, that marks the node it is applied to as
 * invisible to the user. Accessibility services then skip that node, while its layout and drawing
 * stay the same.
 */
package app.ratings.compose;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SemanticsMarkerBlock extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final SemanticsMarkerBlock INSTANCE = new SemanticsMarkerBlock();

    SemanticsMarkerBlock() {
        super(1);
    }

    /**
     * Rejects a null receiver before setting the marker. The block keeps no state, so the one
     * instance can serve every caller.
     */
    public final void markSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.invisibleToUser($this$semantics);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        markSemantics(receiver);
        return Unit.INSTANCE;
    }
}
