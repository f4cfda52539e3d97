package app.profile.view;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

/**
 * Sets the title's screen-reader description to the given text, replacing the text that would
 * otherwise be spoken.
 */
final class TitleSemantics extends Lambda implements Function1 {
    final String contentDescription;

    TitleSemantics(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsProperties.setContentDescription(receiver, contentDescription);
    }

    @Override
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
