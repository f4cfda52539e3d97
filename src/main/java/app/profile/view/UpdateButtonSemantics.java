package app.profile.view;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

/**
 * Sets the update button's screen-reader description to the given text, so it is announced with
 * its role suffix.
 */
final class UpdateButtonSemantics extends Lambda implements Function1 {
    final String contentDescription;

    UpdateButtonSemantics(String contentDescription) {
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
