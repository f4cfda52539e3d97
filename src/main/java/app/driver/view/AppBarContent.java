/*
 * Wraps one call to MyDriverAppBar as a two-argument composable lambda. It holds the modifier,
 * both click callbacks and the caller's change flags, all fixed when it is built. MyDriverListView
 * creates it inside its top-bar Surface and uses it as that Surface's content.
 */
package app.driver.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AppBarContent extends Lambda implements Function2 {
    final Modifier modifier;
    final Function0<Unit> onTopBarIconClick;
    final Function0<Unit> onTopAppBarMenuItemClick;
    /**
     * These are MyDriverListView's five-slot flags, not this lambda's own, so they must be
     * remapped before they are handed on.
     */
    final int changed;

    AppBarContent(Modifier modifier, Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick, int changed) {
        super(2);
        this.modifier = modifier;
        this.onTopBarIconClick = onTopBarIconClick;
        this.onTopAppBarMenuItemClick = onTopAppBarMenuItemClick;
        this.changed = changed;
    }

    public final void invoke(Composer composer, int flags) {
        // The lambda takes only the composer, so only one slot is tested. A result of 2 means that
        // slot is marked same and the force bit is clear.
        if ((flags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1100571575, flags, -1,
                        "com.landavo.base.v5.chastel.view.MyDriverListView.<anonymous>.<anonymous> (MyDriverListView.kt:432)");
            }
            Modifier barModifier = modifier;
            Function0<Unit> onClick = onTopBarIconClick;
            Function0<Unit> onMenuClick = onTopAppBarMenuItemClick;
            int dirty = changed;
            // The caller's slots are modifier, uiState, icon click and menu click. Shifting right
            // by 3 moves slot 2 into slot 1 and slot 3 into slot 2, which matches MyDriverAppBar's
            // argument order. For example, an icon callback marked different is 256 in the caller,
            // and 256 >> 3 = 32, the different mark for slot 1.
            MyDriverListViewKt.MyDriverAppBar(barModifier, onClick, onMenuClick, composer, dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 3 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
