/*
 * Lists the states ChangePasswordViewModel posts. The private constructor means only the nested
 * classes can extend it, so the set is closed. Two states carry data: TickChanged tells which
 * field gets the tick, and Error holds a message.
 */
package p3;

/** What the change-password screen (ChangePasswordActivity) draws. */
public abstract class ChangePasswordState {
    private ChangePasswordState() {
    }

    /** The form is ready to be laid out. */
    public static final class Ready extends ChangePasswordState {
    }

    /** A field got a valid entry: the tick goes on the new-password field or the confirmation. */
    public static final class TickChanged extends ChangePasswordState {
        private final boolean newPassword;

        public TickChanged(boolean newPassword) {
            this.newPassword = newPassword;
        }

        public boolean isNewPassword() {
            return newPassword;
        }
    }

    public static final class PasswordMismatch extends ChangePasswordState {
    }

    /** The new password is the one in use. */
    public static final class SamePassword extends ChangePasswordState {
    }

    public static final class Loading extends ChangePasswordState {
    }

    /**
     * Posted after every send finishes, on success or failure, to end what Loading started.
     */
    public static final class Loaded extends ChangePasswordState {
    }

    /** The password was changed: the screen closes. */
    public static final class Close extends ChangePasswordState {
    }

    /**
     * Its message comes from the server reply, or is null when the request failed outright.
     */
    public static final class Error extends ChangePasswordState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
