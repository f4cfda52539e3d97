/*
 * Semantics block for a close control. It replaces the element's semantics with an accessibility
 * click labelled "dismiss popup" and a content description taken from a shared string holder. The
 * click runs CloseBooleanAction, which hides isShown and then calls onClose.
 */
package app.ratings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

final class CloseButtonSemantics extends Lambda implements Function1 {
    /**
     * Mutable holder that is read when the semantics are applied, so a label stored in its element
     * after construction is still used.
     */
    final ObjectRef<String> label;
    final MutableState<Boolean> isShown;
    final Function0<Unit> onClose;

    CloseButtonSemantics(ObjectRef<String> labelRef, MutableState<Boolean> mutableState, Function0<Unit> function0) {
        super(1);
        this.label = labelRef;
        this.isShown = mutableState;
        this.onClose = function0;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        // A new CloseBooleanAction is built each time the block runs; its true result marks the
        // click as handled.
        SemanticsPropertiesKt.onClick(receiver, "dismiss popup", new CloseBooleanAction(this.isShown, this.onClose));
        SemanticsPropertiesKt.setContentDescription(receiver, this.label.element);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
