/*
 * Draws the sign-in top bar as the content lambda of the Surface that authView puts in its
 * Scaffold top bar. It keeps the values authView captured, including authView's two raw
 * change-flag words. On each run it shifts the needed bits into the single word authTopBar
 * expects, so authTopBar reuses authView's earlier comparisons instead of checking those inputs
 * again.
 */
package app.profile.view;

import auth.viewmodel.SignInButtonState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class AuthViewContent extends Lambda implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.Modifier modifier;
    final SignInButtonState uiViewState;
    final kotlin.jvm.functions.Function0<Unit> onClickAction;
    final kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction;
    /**
     * Raw flag words from authView (ten slots, then seven). They are kept unmapped until content
     * runs, where only four slots are picked out.
     */
    final int dirty;
    final int dirty1;

    AuthViewContent(androidx.compose.ui.Modifier modifier, SignInButtonState uiViewState, kotlin.jvm.functions.Function0<Unit> onClickAction,
            kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction, int dirty, int dirty1) {
        super(2);
        this.modifier = modifier;
        this.uiViewState = uiViewState;
        this.onClickAction = onClickAction;
        this.onMenuItemClickAction = onMenuItemClickAction;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    public final void content(androidx.compose.runtime.Composer composer, int changedFlags) {
        // Skips only when changedFlags & 0xb equals 2 and the composer allows skipping. A set bit
        // 0 in changedFlags makes the masked value odd, so the bar is always redrawn then.
        if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1481355118, changedFlags, -1,
                        "com.landavo.base.v5.activity.user.view.AuthView.<anonymous>.<anonymous> (AuthView.kt:352)");
            }
            androidx.compose.ui.Modifier barModifier = modifier;
            SignInButtonState buttonState = uiViewState;
            kotlin.jvm.functions.Function0<Unit> clickAction = onClickAction;
            kotlin.jvm.functions.Function0<Unit> menuItemClickAction = onMenuItemClickAction;
            int outerDirty = dirty;
            int outerDirty1 = dirty1;
            // Traced: modifier (dirty 0xe) and uiViewState (dirty 0x70) keep their slots.
            // onTopBarIconClick sits in dirty1 slot 3 (0x1c00), and >> 3 puts it at 0x380,
            // authTopBar's slot 2. onTopAppBarMenuItemClick (dirty1 0xe000) >> 3 lands at 0x1c00,
            // slot 3. The trailing 0 leaves the modifier undefaulted.
            AuthViewKt.authTopBar(barModifier, buttonState, clickAction, menuItemClickAction, composer,
                    outerDirty & 0x70 | outerDirty & 0xe | outerDirty1 >> 3 & 0x380 | outerDirty1 >> 3 & 0x1c00, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
