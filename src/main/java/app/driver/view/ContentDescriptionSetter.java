/*
 * Semantics block that sets only a node's content description, using the captured label. Unlike
 * the clearAndSetSemantics blocks, it adds no click action.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentDescriptionSetter extends Lambda implements Function1 {
    /**
     * Text spoken for the node; it is passed on unchanged, with no suffix added.
     */
    final String $label;

    ContentDescriptionSetter(String str) {
        super(1);
        this.$label = str;
    }

    public final void setContentDescription(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, this.$label);
    }

    @Override
    public Object invoke(Object obj) {
        setContentDescription((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
