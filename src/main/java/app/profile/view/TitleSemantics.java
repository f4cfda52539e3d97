/*
 * Semantics block for the top bar title. When Compose builds the node's semantics, it sets the
 * content description to the captured text, which CredentialTopBar forms as the title followed by
 * ", heading".
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final class TitleSemantics extends Lambda implements Function1 {
    final String contentDescription;

    TitleSemantics(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // The stored string is set as-is; CredentialTopBar builds a new instance whenever the
        // description text changes.
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
    }

    @Override
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
