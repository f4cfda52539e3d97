/*
 * Lists the states ForgotPasswordLinkViewModel posts. The private constructor closes the set to
 * Ready and Success, and Success carries the e-mail from load, which may be null.
 */
package p3;

/** What the "reset link sent" screen (ForgotPasswordLinkActivity) draws. */
public abstract class ForgotPasswordLinkState {
    private ForgotPasswordLinkState() {
    }

    public static final class Ready extends ForgotPasswordLinkState {
    }

    /** On to sign-in with the e-mail the link went to. */
    public static final class Success extends ForgotPasswordLinkState {
        private final String email;

        public Success(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }
}
