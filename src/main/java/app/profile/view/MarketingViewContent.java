package app.profile.view;

import in.Unit;

import vn.Lambda;

/**
 * Top-bar content for marketingView. It carries the parent's modifier, close callback and changed
 * flags.
 */
final class MarketingViewContent extends Lambda implements un.Function2 {
    final w1.Modifier modifier;
    final un.Function0<Unit> onTopBarClickAction;
    final int flags;

    MarketingViewContent(w1.Modifier modifier, un.Function0<Unit> onTopBarClickAction, int flags) {
        super(2);
        this.modifier = modifier;
        this.onTopBarClickAction = onTopBarClickAction;
        this.flags = flags;
    }

    public final void composeContent(j1.Composer composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.J();
        } else {
            if (j1.ComposerKt.I()) {
                j1.ComposerKt.U(-1266811415, i, -1, "com.landavo.base.v5.activity.user.view.MarketingView.<anonymous>.<anonymous> (MarketingNotificationView.kt:237)");
            }
            // Remaps the parent flags so that the modifier slot (14) stays in place.
            // onTopBarClickAction's slot moves from 896 to 112, its second position in
            // marketingTopBar.
            MarketingNotificationView.marketingTopBar(modifier, onTopBarClickAction, composer, (flags & 14) | ((flags >> 3) & 112), 0);
            if (j1.ComposerKt.I()) {
                j1.ComposerKt.T();
            }
        }
    }

    @Override // un.Function2
    public Object q(Object obj, Object obj2) {
        composeContent((j1.Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
