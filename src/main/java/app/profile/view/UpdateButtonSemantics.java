/*
 * Semantics block for the top bar's update label. It sets the content description to the captured
 * text, which CredentialTopBar forms as the label followed by ", button".
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final class UpdateButtonSemantics extends Lambda implements Function1 {
    final String contentDescription;

    UpdateButtonSemantics(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // The string is set as-is; CredentialTopBar rebuilds this block only when the description
        // text changes.
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
    }

    @Override
    public Object invoke(Object o) {
        applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
