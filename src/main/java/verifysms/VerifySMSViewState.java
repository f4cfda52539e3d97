/*
 * Most nested types extend one of ViewState's screen states, so the screen handles them as that
 * state. UserVerified, NextStep, EditSubmit and SignUpSubmit extend only this class and carry no
 * such state. The cases without data are shared INSTANCE objects, so one can be told from another
 * by type or identity, and one object serves every emission.
 */
package verifysms;

import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;

import kotlin.jvm.internal.DefaultConstructorMarker;

import z8.ViewState;

/**
 * What VerifySMSViewModel publishes. Its states are states of the SMS code screen
 * ({@link ViewState}): each one below is the screen state it shows as (a sent code is the code
 * entry with the number, a wrong code the error line, and so on).
 */
public abstract class VerifySMSViewState extends ViewState {

    public static final class Loading extends ViewState.ShowProgress {
        /**
         * One shared object for every emission; it carries no data.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class HideLoading extends ViewState.HideProgress {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    /** The request failed outright: most likely there is no connection. */
    public static final class GenericError extends ViewState.NoInternet {
        public static final GenericError INSTANCE = new GenericError();
    }

    /** Shows (isError) or clears the error line, with the server's message. */
    public static final class CodeError extends ViewState.ErrorText {
        public CodeError(boolean isError, String message) {
            super(isError, message);
        }

        /**
         * Kotlin's default-argument constructor. The bit worth 2 in defaults drops the message:
         * defaults 2 or 3 gives CodeError(isError, null), and 0 or 1 keeps the message, since
         * isError has no default.
         */
        public CodeError(boolean isError, String message, int defaults, DefaultConstructorMarker marker) {
            this(isError, (defaults & 2) != 0 ? null : message);
        }
    }

    /** A code was checked: logged as an attempt. */
    public static final class VerificationCodeEntered extends ViewState.TrackAttempt {
        /**
         * The code is handed on as entered, with no trimming or check.
         */
        public VerificationCodeEntered(String code) {
            super(code);
        }
    }

    public static final class CodeSent extends ViewState.TrackCode {
        public static final CodeSent INSTANCE = new CodeSent();
    }

    /** The number the code went to, grouped for reading. */
    public static final class FormattedPhone extends ViewState.CodeEntry {
        /**
         * The number is passed on as given, so any grouping has to happen before it reaches here.
         */
        public FormattedPhone(String phoneNumber) {
            super(phoneNumber);
        }
    }

    public static final class VerifyFailed extends ViewState.ShowError {
        public static final VerifyFailed INSTANCE = new VerifyFailed();
    }

    /** A passenger who signed in with a number not yet verified has verified it. */
    public static final class SignUpNext extends ViewState.OpenHome {
        public static final SignUpNext INSTANCE = new SignUpNext();
    }

    /** A passenger who changed the number from the profile has verified it. */
    public static final class ExistingUserNext extends ViewState.OpenProfile {
        public static final ExistingUserNext INSTANCE = new ExistingUserNext();
    }

    /** The code matched for a new passenger (or one who came from the profile). */
    public static final class UserVerified extends VerifySMSViewState {
        /**
         * Both fields are final and set once; neither the constructor nor the getters reject a
         * null registrationInputs.
         */
        private final RegistrationInputsModel_New registrationInputs;
        private final boolean fromProfile;

        public UserVerified(RegistrationInputsModel_New registrationInputs, boolean fromProfile) {
            this.registrationInputs = registrationInputs;
            this.fromProfile = fromProfile;
        }

        public RegistrationInputsModel_New getRegistrationInputs() {
            return registrationInputs;
        }

        /**
         * Named with get for the Kotlin boolean property fromProfile.
         */
        public boolean getFromProfile() {
            return fromProfile;
        }
    }

    /**
     * NextStep, EditSubmit and SignUpSubmit carry no data; the screen acts on the type alone.
     */
    public static final class NextStep extends VerifySMSViewState {
        public static final NextStep INSTANCE = new NextStep();
    }

    public static final class EditSubmit extends VerifySMSViewState {
        public static final EditSubmit INSTANCE = new EditSubmit();
    }

    public static final class SignUpSubmit extends VerifySMSViewState {
        public static final SignUpSubmit INSTANCE = new SignUpSubmit();
    }
}
