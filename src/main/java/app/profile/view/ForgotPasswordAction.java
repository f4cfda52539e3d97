/*
 * Accessibility click action for the forgot-password link. It runs the caller's callback and
 * returns TRUE, which the semantics onClick action takes to mean the click was handled.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ForgotPasswordAction extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final kotlin.jvm.functions.Function0<Unit> onForgotPasswordClicked;

    ForgotPasswordAction(kotlin.jvm.functions.Function0<Unit> onForgotPasswordClicked) {
        super(0);
        this.onForgotPasswordClicked = onForgotPasswordClicked;
    }

    @Override
    public final Boolean invoke() {
        onForgotPasswordClicked.invoke();
        return Boolean.TRUE;
    }
}
