/*
 * Closed set of messages sent to the name screen. The private constructor limits subclasses to
 * those nested here. Loading and HideLoading are field-less singletons. The rest carry the flags
 * or inputs the screen needs, stored as given.
 */
package signup;

import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;

/** What CreateProfileViewModel tells the name screen. */
public abstract class CreateProfileEvent {

    /**
     * Private, so only the nested classes can extend it.
     */
    private CreateProfileEvent() {
    }

    /** Whether the name is being edited (from the profile) rather than entered at sign-up. */
    public static final class EditingChanged extends CreateProfileEvent {
        private final boolean editing;

        public EditingChanged(boolean editing) {
            this.editing = editing;
        }

        public boolean isEditing() {
            return editing;
        }
    }

    /** Sign-up: the name is in the inputs, go on to account creation. */
    public static final class ProfileReady extends CreateProfileEvent {
        private final RegistrationInputsModel inputs;
        private final boolean enabled;

        /**
         * Carries the inputs model so that the next step can use it along with the enabled flag.
         */
        public ProfileReady(RegistrationInputsModel inputs, boolean enabled) {
            this.inputs = inputs;
            this.enabled = enabled;
        }

        public RegistrationInputsModel getInputs() {
            return inputs;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** Whether the passenger's phone number still needs verifying. */
    public static final class VerificationRequired extends CreateProfileEvent {
        private final boolean verified;

        /**
         * Holds the flag exactly as the view model passed it.
         */
        public VerificationRequired(boolean verified) {
            this.verified = verified;
        }

        public boolean isVerified() {
            return verified;
        }
    }

    /**
     * Field-less, so its shared INSTANCE stands for every show-progress message.
     */
    public static final class Loading extends CreateProfileEvent {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * The counterpart of Loading, also a field-less singleton.
     */
    public static final class HideLoading extends CreateProfileEvent {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    /** The server took the new name. */
    public static final class ProfileUpdated extends CreateProfileEvent {
        private final boolean enabled;
        private final boolean verified;

        /**
         * Carries enabled and verified together, so the screen can act on both once the save
         * succeeds.
         */
        public ProfileUpdated(boolean enabled, boolean verified) {
            this.enabled = enabled;
            this.verified = verified;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isVerified() {
            return verified;
        }
    }

    /** The name could not be saved, with the server's reason (may be null). */
    public static final class Error extends CreateProfileEvent {
        private final String message;

        /**
         * Kept as received, so the screen must handle a null message.
         */
        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
