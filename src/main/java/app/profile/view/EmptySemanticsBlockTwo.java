/*
 * A second shared empty semantics block, used with clearAndSetSemantics on the Switch in
 * AssistanceTopSection. Because it adds nothing, the switch keeps no semantics of its own and the
 * row carries them.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptySemanticsBlockTwo extends Lambda implements Function1 {
    public static final EmptySemanticsBlockTwo INSTANCE = new EmptySemanticsBlockTwo();

    EmptySemanticsBlockTwo() {
        super(1);
    }

    public final void clearSemanticsAlt(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
    }

    @Override
    public Object invoke(Object receiver) {
        clearSemanticsAlt((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
