/*
 * Content of the Surface in ChangeCredentialView's top-bar slot. It holds the caller's modifier,
 * uiViewState, both top-bar callbacks and the outer function's change flags, and on each
 * composition forwards them to CredentialTopBar. Passing the outer flags lets CredentialTopBar
 * skip when none of its four inputs changed, instead of comparing them all anew.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.account.state.UiViewState;

import androidx.compose.ui.Modifier;

final class TopBarContent extends Lambda implements Function2 {
    final Modifier modifier;
    final UiViewState uiViewState;
    final Function0<Unit> onTopBarIconClick;
    final Function0<Unit> onTopAppBarMenuItemClick;
    /**
     * Flags of the enclosing ChangeCredentialView call, captured when the slot was built; only
     * four of its groups are read.
     */
    final int dirty;

    TopBarContent(Modifier modifier, UiViewState uiViewState, Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick, int dirty) {
        super(2);
        this.modifier = modifier;
        this.uiViewState = uiViewState;
        this.onTopBarIconClick = onTopBarIconClick;
        this.onTopAppBarMenuItemClick = onTopAppBarMenuItemClick;
        this.dirty = dirty;
    }

    public final void content(Composer composer, int changed) {
        // Skips when its own flags report no change and nothing forces a run: mask 11 compared
        // with 2.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112558768, changed, -1,
                        "com.landavo.base.v5.activity.user.view.ChangeCredentialView.<anonymous>.<anonymous> (ChangeCredentialView.kt:285)");
            }
            Modifier topBarModifier = modifier;
            UiViewState state = uiViewState;
            Function0<Unit> iconClick = onTopBarIconClick;
            Function0<Unit> menuItemClick = onTopAppBarMenuItemClick;
            int flags = dirty;
            // Re-packs the outer flags into CredentialTopBar's layout. The modifier (bits 1-3) and
            // uiViewState (4-6) keep their positions. Shifting by 18 moves onTopBarIconClick from
            // 25-27 to 7-9 and onTopAppBarMenuItemClick from 28-30 to 10-12. defaults 0 uses the
            // modifier as given.
            ChangeCredentialViewKt.CredentialTopBar(topBarModifier, state, iconClick, menuItemClick, composer,
                    flags & 0xe | flags & 0x70 | flags >> 18 & 0x380 | flags >> 18 & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
