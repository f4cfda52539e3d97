/*
 * Holds a modifier, a click handler and the parent's flag word, and on each invocation either
 * skips its group or draws SelectDriverAppBar with them. The typed invoke does the work, and the
 * generic invoke unboxes the flag word, forwards to it and returns Unit. Trace events surround the
 * draw only while a composition trace is running.
 */
package app.driver.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * App bar slot content; it forwards the screen's modifier and click handler into
 * SelectDriverAppBar.
 */
final class SelectDriverAppBarContent extends Lambda implements Function2 {
    final Modifier modifier;
    final Function0<Unit> onClickAction;
    final int flags;

    SelectDriverAppBarContent(Modifier modifier, Function0<Unit> onClickAction, int flags) {
        super(2);
        this.modifier = modifier;
        this.onClickAction = onClickAction;
        this.flags = flags;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 2 gives 2 & 0xb = 2, so the group is skipped when the composer allows
        // it. Changed 3 gives 3, and the bar is always drawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105607383, changed, -1,
                        "com.landavo.base.v5.chastel.view.SelectDriverForTripView.<anonymous>.<anonymous> (SelectDriverForTripView.kt:347)");
            }
            Modifier appBarModifier = modifier;
            Function0<Unit> clickAction = onClickAction;
            // Example: flags 0x1B6 keeps 0x30 | 0x6 = 0x36, and all higher bits are dropped. The
            // trailing 0 passes an empty defaults mask.
            int parentFlags = flags;
            // The screen's bits for the modifier (0xe) and the top-bar click handler (0x70)
            // already line up with SelectDriverAppBar's first two slots.
            SelectDriverForTripViewKt.SelectDriverAppBar(appBarModifier, clickAction, composer,
                    parentFlags & 0x70 | parentFlags & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
