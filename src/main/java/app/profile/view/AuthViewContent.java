package app.profile.view;

import auth.viewmodel.SignInButtonState;

import in.n0_2;

import vn.u_2;

/**
 * Top bar content for authView. It holds authView's two flag words so authTopBar's slots can be
 * filled from them.
 */
final class AuthViewContent extends u_2 implements un.p_2 {
    final w1.g_2 modifier;
    final SignInButtonState uiViewState;
    final un.a_2<n0_2> onClickAction;
    final un.a_2<n0_2> onMenuItemClickAction;
    final int dirty;
    final int dirty1;

    AuthViewContent(w1.g_2 modifier, SignInButtonState uiViewState, un.a_2<n0_2> onClickAction,
            un.a_2<n0_2> onMenuItemClickAction, int dirty, int dirty1) {
        super(2);
        this.modifier = modifier;
        this.uiViewState = uiViewState;
        this.onClickAction = onClickAction;
        this.onMenuItemClickAction = onMenuItemClickAction;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    public final void content(j1.l_2 composer, int changedFlags) {
        if ((changedFlags & 0xb) == 2 && composer.k()) {
            composer.J();
        } else {
            if (j1.o_2.I()) {
                j1.o_2.U(-1481355118, changedFlags, -1,
                        "com.landavo.base.v5.activity.user.view.AuthView.<anonymous>.<anonymous> (AuthView.kt:352)");
            }
            w1.g_2 barModifier = modifier;
            SignInButtonState buttonState = uiViewState;
            un.a_2<n0_2> clickAction = onClickAction;
            un.a_2<n0_2> menuItemClickAction = onMenuItemClickAction;
            int outerDirty = dirty;
            int outerDirty1 = dirty1;
            // Slots 0 and 1 (modifier, uiViewState) come straight from dirty. >> 3 moves dirty1's
            // onTopBarIconClick (0x1c00) and onTopAppBarMenuItemClick (0xe000) into authTopBar's
            // slots 2 and 3.
            AuthViewKt.authTopBar(barModifier, buttonState, clickAction, menuItemClickAction, composer,
                    outerDirty & 0x70 | outerDirty & 0xe | outerDirty1 >> 3 & 0x380 | outerDirty1 >> 3 & 0x1c00, 0);
            if (j1.o_2.I()) {
                j1.o_2.T();
            }
        }
    }

    @Override
    public Object q(Object o, Object o1) {
        content((j1.l_2) o, ((Number) o1).intValue());
        return n0_2.a;
    }
}
