/*
 * The outer abstract class only groups the states; its protected constructor allows subclassing,
 * but every nested class extends VerifySMSViewState instead. The payload-free states expose an
 * INSTANCE, yet their constructors are not private and the classes are not final. Other instances
 * and subclasses can therefore exist, so instanceof, not identity, is the dependable test. The
 * four states that carry data (CodeEntry, TrackAttempt, OpenCreateAccount, ErrorText) keep what
 * they are given in final fields, with no null checks.
 */
package z8;

import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;

import verifysms.VerifySMSViewState;

/**
 * What the SMS code screen (VerifyMobileNoActivity) draws or where it goes next. Each state is
 * also a {@link VerifySMSViewState}, so the view model publishes them beside its own, which
 * specialise these.
 */
public abstract class ViewState {

    protected ViewState() {
    }

    /** Read the launch extras into the view model. */
    public static class Initialize extends VerifySMSViewState {
        public static final Initialize INSTANCE = new Initialize();
    }

    /** Show the code fields and the number the code went to. */
    public static class CodeEntry extends VerifySMSViewState {
        private final String phoneNumber;

        public CodeEntry(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Final, so a subclass cannot change the number reported; it may be null, since the
         * constructor does not check it.
         */
        public final String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class ShowProgress extends VerifySMSViewState {
        public static final ShowProgress INSTANCE = new ShowProgress();
    }

    public static class HideProgress extends VerifySMSViewState {
        public static final HideProgress INSTANCE = new HideProgress();
    }

    /** Mark the code fields wrong. */
    public static class ShowError extends VerifySMSViewState {
        public static final ShowError INSTANCE = new ShowError();
    }

    /** Close the screen. */
    public static class Done extends VerifySMSViewState {
        public static final Done INSTANCE = new Done();
    }

    /** Log a verification attempt with the code tried. */
    public static class TrackAttempt extends VerifySMSViewState {
        /**
         * The code tried is kept as given, unchecked and possibly null.
         */
        private final String attempt;

        public TrackAttempt(String attempt) {
            this.attempt = attempt;
        }

        public final String getAttempt() {
            return attempt;
        }
    }

    public static class OpenProfile extends VerifySMSViewState {
        public static final OpenProfile INSTANCE = new OpenProfile();
    }

    /** Go on to the create-account form with what sign-up has collected. */
    public static class OpenCreateAccount extends VerifySMSViewState {
        /**
         * The model is held by reference and has setters, so changes its builder makes afterwards
         * are seen by whoever reads this state.
         */
        private final RegistrationInputsModel_New registrationInputsModel;
        private final boolean enterAddressManually;

        public OpenCreateAccount(RegistrationInputsModel_New registrationInputsModel, boolean enterAddressManually) {
            this.registrationInputsModel = registrationInputsModel;
            this.enterAddressManually = enterAddressManually;
        }

        public final RegistrationInputsModel_New getRegistrationInputsModel() {
            return registrationInputsModel;
        }

        /**
         * Unlike the other getters this one is not final, so a subclass may override what it
         * reports.
         */
        public boolean getEnterAddressManually() {
            return enterAddressManually;
        }
    }

    public static class OpenChangeNumber extends VerifySMSViewState {
        public static final OpenChangeNumber INSTANCE = new OpenChangeNumber();
    }

    /** Log that a code was sent. */
    public static class TrackCode extends VerifySMSViewState {
        public static final TrackCode INSTANCE = new TrackCode();
    }

    /** Show or hide the error line under the code fields. */
    public static class ErrorText extends VerifySMSViewState {
        private final boolean visible;
        private final CharSequence text;

        /**
         * visible and text are independent: a state may be visible with null text, or carry text
         * while hidden, and nothing here reconciles the two.
         */
        public ErrorText(boolean visible, CharSequence text) {
            this.visible = visible;
            this.text = text;
        }

        public final boolean isVisible() {
            return visible;
        }

        public final CharSequence getText() {
            return text;
        }
    }

    public static class OpenHome extends VerifySMSViewState {
        public static final OpenHome INSTANCE = new OpenHome();
    }

    public static class NoInternet extends VerifySMSViewState {
        public static final NoInternet INSTANCE = new NoInternet();
    }
}
