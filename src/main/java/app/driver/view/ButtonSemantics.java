/*
 * Semantics block that replaces a node's accessibility properties with a click action and a spoken
 * label. The click action wraps the captured callback in ClickActionTrue, so it reports itself as
 * handled after running the callback.
 */
package app.driver.view;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ButtonSemantics extends Lambda implements Function1 {
    final String $label;
    final Function0<Unit> $onClick;

    ButtonSemantics(String str, Function0<Unit> function0) {
        super(1);
        this.$label = str;
        this.$onClick = function0;
    }

    public final void applyButtonSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.onClick(clearAndSetSemantics, "", new ClickActionTrue(this.$onClick));
        // The label gets a fixed suffix: a label of Save is announced as "Save, button.".
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, this.$label + ", button.");
    }

    @Override
    public Object invoke(Object obj) {
        applyButtonSemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
