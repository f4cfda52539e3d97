/*
 * Wraps the top-bar call as a two-argument composable function object. It captures a modifier, a
 * click action and the dirty flags of AssistanceAnimalView. When invoked with a Composer and
 * changed flags, it either skips or calls AnimalAssistancePreferenceViewKt.AnimalAssistanceTopBar
 * with the flags moved into that function's parameter slots.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class AnimalAssistanceContent extends Lambda implements Function2 {
    final Modifier modifier;
    final Function0<Unit> onTopBarClickAction;
    /**
     * These are AssistanceAnimalView's dirty flags, where the click action's state sits in 0x380,
     * its third parameter slot.
     */
    final int dirty;

    AnimalAssistanceContent(Modifier modifier, Function0<Unit> onTopBarClickAction, int dirty) {
        super(2);
        this.modifier = modifier;
        this.onTopBarClickAction = onTopBarClickAction;
        this.dirty = dirty;
    }

    public final void renderContent(Composer composer, int changed) {
        // A masked value of 2 means the force bit is clear and the single slot reads unchanged, so
        // a skipping composer can jump past the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-592712762, changed, -1,
                        "com.landavo.base.v5.activity.user.view.AssistanceAnimalView.<anonymous>.<anonymous> (AnimalAssistancePreferenceView.kt:239)");
            }
            Modifier topBarModifier = modifier;
            Function0<Unit> clickAction = onTopBarClickAction;
            int flags = dirty;
            // Shifting right by 3 moves the action slot from 0x380 to 0x70, the second slot here;
            // for example, 0x100 (changed) becomes 0x20. The modifier slot 0xe stays where it is,
            // and the trailing 0 marks no parameter as omitted.
            AnimalAssistancePreferenceViewKt.AnimalAssistanceTopBar(topBarModifier, clickAction, composer, flags >> 3 & 0x70 | flags & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        renderContent((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
