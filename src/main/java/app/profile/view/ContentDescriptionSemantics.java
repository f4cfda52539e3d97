package app.profile.view;

import in.Unit;

import u2.v_2;
import u2.x_2;

import un.Function1;

import vn.Lambda;

/**
 * Semantics block that sets the given string as the content description; kept as a class so the
 * same instance can be remembered by string.
 */
final class ContentDescriptionSemantics extends Lambda implements Function1 {
    final String contentDescription;

    ContentDescriptionSemantics(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }

    public final void applyDescription(x_2 $this$semantics) {
        v_2.J($this$semantics, contentDescription);
    }

    @Override
    public Object invoke(Object receiver) {
        applyDescription((x_2) receiver);
        return Unit.INSTANCE;
    }
}
