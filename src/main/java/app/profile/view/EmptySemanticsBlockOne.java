/*
 * A shared semantics block that sets nothing. AssistanceTopSection passes it to
 * clearAndSetSemantics on the question label, so the label's own semantics are dropped and nothing
 * replaces them.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptySemanticsBlockOne extends Lambda implements Function1 {
    public static final EmptySemanticsBlockOne INSTANCE = new EmptySemanticsBlockOne();

    EmptySemanticsBlockOne() {
        super(1);
    }

    public final void clearSemantics(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
    }

    @Override
    public Object invoke(Object receiver) {
        clearSemantics((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
