package app.profile.view;

import in.n0_2;

import vn.u_2;

/**
 * Accessibility click action for the forgot-password box; it calls the same callback as a tap.
 */
final class ForgotPasswordAction extends u_2<Boolean> implements un.a_2<Boolean> {
    final un.a_2<n0_2> onForgotPasswordClicked;

    ForgotPasswordAction(un.a_2<n0_2> onForgotPasswordClicked) {
        super(0);
        this.onForgotPasswordClicked = onForgotPasswordClicked;
    }

    @Override
    public final Boolean invoke() {
        onForgotPasswordClicked.invoke();
        // Always reports the action as handled.
        return Boolean.TRUE;
    }
}
