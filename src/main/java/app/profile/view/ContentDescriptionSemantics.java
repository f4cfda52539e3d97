/*
 * A semantics block that sets one content description string on the node it is applied to.
 * AnimalAssistanceTopBar remembers an instance keyed on the title's description and passes it to
 * Modifier.semantics on the title text.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ContentDescriptionSemantics extends Lambda implements Function1 {
    /**
     * Fixed at construction, so a new description needs a new instance, which the caller's
     * remember key produces.
     */
    final String contentDescription;

    ContentDescriptionSemantics(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }

    public final void applyDescription(SemanticsPropertyReceiver $this$semantics) {
        SemanticsPropertiesKt.setContentDescription($this$semantics, contentDescription);
    }

    @Override
    public Object invoke(Object receiver) {
        applyDescription((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
