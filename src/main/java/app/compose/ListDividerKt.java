/*
 * Draws a horizontal divider 1 dp thick in a grey color resource, using the given modifier, or an
 * empty modifier when none is passed.
 */
package app.compose;

import com.cabs.R;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ListDividerKt {
    /**
     * Bit 1 of `defaults` means the caller omitted the modifier. `changed` carries the modifier's
     * 3-bit state in the mask 14.
     */
    public static final void ListDivider(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer startedComposer = composer.startRestartGroup(1205508246);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed;
            // With no known state, the composer compares the modifier with the last call and
            // records 4 if it changed or 2 if not.
            if ((changed & 14) == 0) {
                dirty |= startedComposer.changed(currentModifier) ? 4 : 2;
            }
        }
        // The mask 11 covers bits 1, 2 and 8, so the draw is skipped only when the modifier slot
        // reads exactly 2 ("unchanged") and the composer permits skipping.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // An omitted modifier becomes the empty Modifier.Companion, and only when the body
                // actually runs.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1205508246, dirty, -1, "com.landavo.base.v5.compose.ListDivider (ComposeListView.kt:10)");
            }
            // The modifier's change bits are forwarded in the first slot, and 48 is added as a
            // fixed value for the constant thickness argument.
            KotlinMembers.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", currentModifier, DpKt.getDp(1), ColorResources_androidKt.colorResource(R.color.divider_grey, startedComposer, 6), startedComposer, (dirty & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved modifier is captured so that a restart draws the same divider.
        final Modifier finalModifier = currentModifier;
        // When a scope exists, the lambda re-invokes with changed|1 and the original `defaults`.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    ListDividerKt.ListDivider(finalModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
