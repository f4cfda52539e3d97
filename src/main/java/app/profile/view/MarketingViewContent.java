/*
 * Composable content for the Surface in the scaffold's top bar: it draws marketingTopBar with the
 * modifier, close callback and change flags captured from marketingView.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class MarketingViewContent extends Lambda implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.Modifier modifier;
    final kotlin.jvm.functions.Function0<Unit> onTopBarClickAction;
    /**
     * marketingView's dirty flags; only the modifier and onTopBarClickAction slots are read from
     * it.
     */
    final int flags;

    MarketingViewContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onTopBarClickAction, int flags) {
        super(2);
        this.modifier = modifier;
        this.onTopBarClickAction = onTopBarClickAction;
        this.flags = flags;
    }

    public final void composeContent(androidx.compose.runtime.Composer composer, int i) {
        // Skips only when nothing forces a rerun and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1266811415, i, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous>.<anonymous> (MarketingNotificationView.kt:237)");
            }
            // The modifier slot (bits 1-3) is kept as is, and onTopBarClickAction's slot at bits
            // 7-9 shifts right by 3 into marketingTopBar's second slot, so 256 (changed) becomes
            // 32.
            MarketingNotificationView.marketingTopBar(modifier, onTopBarClickAction, composer, (flags & 14) | ((flags >> 3) & 112), 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        composeContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
