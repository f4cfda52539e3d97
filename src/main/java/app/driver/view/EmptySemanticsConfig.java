/*
 * Provides a semantics block that checks its receiver is non-null and sets no property on it. A
 * single shared instance is exposed through the static field.
 */
package app.driver.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

final class EmptySemanticsConfig extends Lambda implements Function1 {
    public static final EmptySemanticsConfig instance = new EmptySemanticsConfig();

    EmptySemanticsConfig() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // A null receiver makes the Kotlin intrinsic check throw before anything else runs.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
