/*
 * Keeps the e-mail given to load and posts Ready, then posts Success carrying that e-mail when
 * requestReset is called. A requestReset before any load sends a null e-mail.
 */
package o3;

import com.landavo.base.v5.base.BaseViewModel2;

import p3.ForgotPasswordLinkState;

/**
 * The "reset link sent" screen's logic: it holds the e-mail the link went to and, when the
 * passenger goes on, hands it to the sign-in form.
 */
public class ForgotPasswordLinkViewModel extends BaseViewModel2<ForgotPasswordLinkState> {
    private String email;

    public void load(String email) {
        this.email = email;
        updateView(new ForgotPasswordLinkState.Ready());
    }

    public void requestReset() {
        updateView(new ForgotPasswordLinkState.Success(email));
    }
}
