/*
 * Closed set of messages sent to the create-account screen. The private constructor allows only
 * the nested classes as subclasses, so a screen that handles each of them handles every event.
 * Data events carry their values in final fields; Submitting and Loading carry none.
 */
package signup;

import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;

/** What CreateAccountViewModel tells the create-account screen. */
public abstract class CreateAccountEvent {

    /**
     * Private, so nothing outside this file can add a new kind of event.
     */
    private CreateAccountEvent() {
    }

    /** The user stored on the device (empty before any sign-in), to prefill the form. */
    public static final class LoggedInUser extends CreateAccountEvent {
        private final BccUser user;

        public LoggedInUser(BccUser user) {
            this.user = user;
        }

        public BccUser getUser() {
            return user;
        }
    }

    /** How the e-mail, password and referral code fields now read. */
    public static final class ValidationChanged extends CreateAccountEvent {
        private final ValidationState emailState;
        private final ValidationState passwordState;
        private final ValidationState referralState;

        /**
         * One ValidationState per field, so the screen updates all three in one go.
         */
        public ValidationChanged(ValidationState emailState, ValidationState passwordState, ValidationState referralState) {
            this.emailState = emailState;
            this.passwordState = passwordState;
            this.referralState = referralState;
        }

        public ValidationState getEmailState() {
            return emailState;
        }

        public ValidationState getPasswordState() {
            return passwordState;
        }

        public ValidationState getReferralState() {
            return referralState;
        }
    }

    /** The form went to the server: show progress. */
    public static final class Submitting extends CreateAccountEvent {
        /**
         * Has no fields, so the shared INSTANCE serves every use.
         */
        public static final Submitting INSTANCE = new Submitting();
    }

    /** The server answered: hide progress. */
    public static final class Loading extends CreateAccountEvent {
        public static final Loading INSTANCE = new Loading();
    }

    /** The account exists and its user is stored. */
    public static final class RegistrationSuccess extends CreateAccountEvent {
        private final BccUserV2 user;
        private final boolean newUser;

        /**
         * Carries the stored user and the newUser flag as given, with no checks.
         */
        public RegistrationSuccess(BccUserV2 user, boolean newUser) {
            this.user = user;
            this.newUser = newUser;
        }

        public BccUserV2 getUser() {
            return user;
        }

        public boolean isNewUser() {
            return newUser;
        }
    }

    /** The account could not be made, with the server's reason (may be null). */
    public static final class Error extends CreateAccountEvent {
        private final String message;

        /**
         * The message is kept as received, so the screen must handle null.
         */
        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
