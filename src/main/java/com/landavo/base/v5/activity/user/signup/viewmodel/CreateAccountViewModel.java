/*
 * Drives a sign-up form: it tracks the validation state of the email, password and referral
 * fields, publishes a per-rule password checklist, and submits the stored registration inputs to
 * the backend. loadLoggedInUser must be called with true for loading inputs before submitting,
 * because submitRegistration fails at once when no registration inputs are held. The three
 * validate methods share the email, password and referral states, and each ValidationChanged event
 * carries all three together. Submission writes the form values and the selected suburb into the
 * inputs, persists them and runs the use case off the main thread. It ends either in saveUser,
 * which stores the user and completes registration, or in emitError, which resets registration.
 */
package com.landavo.base.v5.activity.user.signup.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.ro.BccUser;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.booking.LoginProvider;

import app.password.PasswordValidationState;

import io.reactivex.Observable;

import signup.CreateAccountEvent;
import signup.ValidationState;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import kotlin.jvm.functions.Function2;

import usecase.CreateAccountUseCase;

/**
 * View model of the account registration screen: validates the email, password and
 * referral code fields and submits the registration.
 */
public final class CreateAccountViewModel extends BaseViewModel2<CreateAccountEvent> {
    /**
     * Companion holds nothing beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * validatePassword checks the same minimum with a literal 8, so changing this constant alone
     * does not change the check.
     */
    public static final int MIN_PASSWORD_LENGTH = 8;

    private final ThreadExecutor executor;

    private final PostExecutionThread postExecutionThread;

    private final SharedPreferencesHelper preferencesHelper;

    private final CreateAccountUseCase useCase;

    /**
     * Starts NEUTRAL and is changed only by validateEmail.
     */
    private ValidationState emailState;

    /**
     * Written by validatePassword and setPasswordValid, and read only when building
     * ValidationChanged events.
     */
    private ValidationState passwordState;

    private ValidationState referralState;
    /**
     * Set by loadLoggedInUser and forwarded unchanged in the RegistrationSuccess event.
     */
    private boolean isNewUser;

    /**
     * Backing store for state2; both fields refer to the same object, so values set here are what
     * observers of state2 receive.
     */
    private final MutableLiveData<PasswordValidationState> mutableState;

    private final LiveData<PasswordValidationState> state2;

    /**
     * Null until loadLoggedInUser loads it; submitRegistration refuses to submit while it is null,
     * and saveUser writes the full name into it again.
     */
    private RegistrationInputsModel_New registrationInputs;

    public CreateAccountViewModel(
        ThreadExecutor executor,
        PostExecutionThread postExecutionThread,
        SharedPreferencesHelper preferencesHelper,
        CreateAccountUseCase useCase
    ) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.useCase = useCase;
        // All three fields start NEUTRAL, so the first ValidationChanged event marks only the
        // field actually checked.
        ValidationState neutral = ValidationState.NEUTRAL;
        this.emailState = neutral;
        this.passwordState = neutral;
        this.referralState = neutral;
        MutableLiveData<PasswordValidationState> passwordLiveData = new MutableLiveData<>();
        this.mutableState = passwordLiveData;
        this.state2 = passwordLiveData;
    }

    public final LiveData<PasswordValidationState> getState2() {
        return this.state2;
    }

    /**
     * Loads the saved registration inputs when asked to and emits the logged-in user.
     */
    public final void loadLoggedInUser(boolean loadRegistrationInputs, boolean isNewUser) {
        // Stored before anything else, so a later RegistrationSuccess reports the value from the
        // most recent call.
        this.isNewUser = isNewUser;
        if (loadRegistrationInputs) {
            // With false, any inputs loaded by an earlier call are kept as they were.
            this.registrationInputs = this.preferencesHelper.getRegistrationInputs();
        }

        // The null check on the next line throws when no user is stored, so this method needs a
        // logged-in user to exist.
        BccUser loggedInUser = this.preferencesHelper.getLoggedInUser();
        Intrinsics.checkNotNullExpressionValue(loggedInUser, "getLoggedInUser(...)");
        updateView(new CreateAccountEvent.LoggedInUser(loggedInUser));
    }

    /**
     * Sets the password state directly; unlike validatePassword it emits no event, so the change
     * appears only with the next ValidationChanged.
     */
    public final void setPasswordValid(boolean isValid) {
        this.passwordState = isValid ? ValidationState.VALID : ValidationState.INVALID;
    }

    /**
     * Stores the submitted account fields in the saved registration inputs,
     * calls the backend, and emits the final success or error event for the UI.
     */
    public final void submitRegistration(final String fullName, String email, final String password, String referralCode, Function2<? super String, ? super String, Unit> closure) {
        Suburb suburb;
        BasePlaceItem suburbPlace;
        Intrinsics.checkNotNullParameter(referralCode, "referralCode");
        Intrinsics.checkNotNullParameter(closure, "closure");

        // Without loaded inputs the request is never sent and the user sees a fixed message;
        // emitError also resets registration.
        if (this.registrationInputs == null) {
            emitError("Unable to create account");
            return;
        }

        RegistrationInputsModel_New inputs = this.registrationInputs;
        if (inputs != null) {
            inputs.setFullName(fullName);
        }

        RegistrationInputsModel_New inputsForEmail = this.registrationInputs;
        if (inputsForEmail != null) {
            inputsForEmail.email = email;
        }

        RegistrationInputsModel_New inputsForPassword = this.registrationInputs;
        if (inputsForPassword != null) {
            inputsForPassword.password = password;
        }

        RegistrationInputsModel_New inputsForReferral = this.registrationInputs;
        if (inputsForReferral != null) {
            inputsForReferral.referralCode = referralCode;
        }

        // State and suburb name come from the stored selected address; a missing address or suburb
        // yields null for both.
        BccAddress addressSelectedPlaceData = this.preferencesHelper.getSelectedAddress();
        String state = (addressSelectedPlaceData == null || (suburb = addressSelectedPlaceData.suburb) == null) ? null : suburb.state;
        String suburbName = (addressSelectedPlaceData == null || (suburbPlace = addressSelectedPlaceData.suburb) == null) ? null : suburbPlace.name;

        RegistrationInputsModel_New inputsForState = this.registrationInputs;
        if (inputsForState != null) {
            inputsForState.state = state;
        }

        RegistrationInputsModel_New inputsForSuburb = this.registrationInputs;
        if (inputsForSuburb != null) {
            inputsForSuburb.suburb = suburbName;
        }

        // The closure receives the state and the saved referral code, with null replaced by an
        // empty string, and it runs before the request starts.
        RegistrationInputsModel_New inputsForClosure = this.registrationInputs;
        String savedReferralCode = inputsForClosure != null ? inputsForClosure.referralCode : null;
        closure.invoke(state, savedReferralCode == null ? "" : savedReferralCode);

        // The inputs are persisted before the request is made.
        this.preferencesHelper.setRegistrationInputs(this.registrationInputs);
        updateView(CreateAccountEvent.Submitting.INSTANCE);

        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();

        // The use case runs on a scheduler built from the injected executor, and its results are
        // delivered on the post-execution thread's scheduler, where the callbacks below update the
        // view.
        Observable observeOn = this.useCase.execute(this.registrationInputs)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(this.executor))
            .observeOn(this.postExecutionThread.getScheduler());
        Function1<RestApiResponse<BccUserV2>, Unit> onResult = new Function1<RestApiResponse<BccUserV2>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<BccUserV2> response) {
                // Only a RestApiOKResponse counts as success; any other response type shows its
                // own message as an error.
                if (response instanceof RestApiOKResponse) {
                    onUserRegistered(CreateAccountViewModel.this, response.getResponse(), fullName, password);
                } else {
                    showErrorMessage(CreateAccountViewModel.this, response.getMessage());
                }
                return Unit.INSTANCE;
            }
        };
        // Thrown failures get a fixed message instead of the throwable's text.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                showErrorMessage(CreateAccountViewModel.this, "Unable to create account");
                return Unit.INSTANCE;
            }
        };
        subscriptions.add(observeOn.subscribe(result -> invokeResultCallback(onResult, result), error -> invokeErrorCallback(onError, error)));
    }

    /**
     * Adapts a Kotlin function object to the success consumer; invokeErrorCallback does the same
     * for errors.
     */
    private static final void invokeResultCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeErrorCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * With focus, this recomputes the checklist and the password state on each call; without
     * focus, a non-blank password only resets the checklist and leaves the password state alone.
     */
    public final void validatePassword(boolean hasFocus, String password) {
        boolean isValid;
        if (hasFocus) {
            // Set before the blank check, so a null or blank password with focus ends INVALID with
            // no event and no checklist update.
            this.passwordState = ValidationState.INVALID;
            if (password == null || StringsKt.isBlank(password)) {
                return;
            }
            // Each of the four scans below stops at the first matching character. For "abcD3!xy"
            // the lowercase scan stops at index 0, uppercase at 3, digit at 4 and special at 5,
            // and the length of 8 meets the minimum.
            boolean hasMinLength = password.length() >= 8;
            int lowerIndex = 0;
            boolean hasLowercase = false;
            while (true) {
                if (lowerIndex >= password.length()) {
                    hasLowercase = false;
                    break;
                } else if (Character.isLowerCase(password.charAt(lowerIndex))) {
                    hasLowercase = true;
                    break;
                } else {
                    lowerIndex++;
                }
            }
            int upperIndex = 0;
            boolean hasUppercase = false;
            while (true) {
                if (upperIndex >= password.length()) {
                    hasUppercase = false;
                    break;
                } else if (Character.isUpperCase(password.charAt(upperIndex))) {
                    hasUppercase = true;
                    break;
                } else {
                    upperIndex++;
                }
            }
            int digitIndex = 0;
            boolean hasDigit = false;
            while (true) {
                if (digitIndex >= password.length()) {
                    hasDigit = false;
                    break;
                } else if (Character.isDigit(password.charAt(digitIndex))) {
                    hasDigit = true;
                    break;
                } else {
                    digitIndex++;
                }
            }
            int specialIndex = 0;
            boolean hasSpecialCharacter = false;
            while (true) {
                if (specialIndex >= password.length()) {
                    hasSpecialCharacter = false;
                    break;
                } else if (StringsKt.contains("!@#$%^&*()\\-_=+\\[\\]{}|;:'\",.<>?/^~", password.charAt(specialIndex), false)) {
                    hasSpecialCharacter = true;
                    break;
                } else {
                    specialIndex++;
                }
            }
            PasswordValidationState passwordValidationState = new PasswordValidationState(hasMinLength, hasLowercase, hasUppercase, hasDigit, hasSpecialCharacter);
            this.mutableState.setValue(passwordValidationState);
            // All five rules must pass; for example "Abcdefg1" fails only the special-character
            // rule and so ends INVALID.
            if (passwordValidationState.isLengthValid() && passwordValidationState.hasDigit() && passwordValidationState.hasLowercase() && passwordValidationState.hasUppercase() && passwordValidationState.hasSpecialCharacter()) {
                isValid = true;
            } else {
                isValid = false;
            }
            this.passwordState = (!StringsKt.isBlank(password) && isValid) ? ValidationState.VALID : ValidationState.INVALID;
            // Sends all three states so the view can refresh every field from one event.
            updateView(new CreateAccountEvent.ValidationChanged(this.emailState, this.passwordState, this.referralState));
        } else if (password != null && !StringsKt.isBlank(password)) {
            // Without focus a non-empty password resets the checklist
            PasswordValidationState emptyState = new PasswordValidationState(false, false, false, false, false);
            this.mutableState.setValue(emptyState);
        }
    }

    /**
     * An address the validator rejects is shown as NEUTRAL rather than INVALID; VALID needs a
     * non-blank address that the validator accepts.
     */
    public final void validateEmail(String email) {
        ValidationState validationState;
        this.emailState = ValidationState.INVALID;
        if (!(email == null || StringsKt.isBlank(email)) && LibUtilities.validateEmailAddress(email)) {
            validationState = ValidationState.VALID;
            this.emailState = validationState;
        } else if (!LibUtilities.validateEmailAddress(email)) {
            validationState = ValidationState.NEUTRAL;
            this.emailState = validationState;
        }
        updateView(new CreateAccountEvent.ValidationChanged(this.emailState, this.passwordState, this.referralState));
    }

    public final void validateReferralCode(String referralCode) {
        ValidationState validationState;
        boolean isBlank;
        // Any non-blank code becomes VALID and a null or blank code INVALID; the code's content is
        // not checked here.
        this.referralState = ValidationState.INVALID;
        if (referralCode == null || StringsKt.isBlank(referralCode)) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        if (!isBlank) {
            validationState = ValidationState.VALID;
            this.referralState = validationState;
        }
        updateView(new CreateAccountEvent.ValidationChanged(this.emailState, this.passwordState, this.referralState));
    }

    /**
     * showErrorMessage and onUserRegistered give the anonymous callbacks a way to reach the
     * instance methods.
     */
    private static final void showErrorMessage(CreateAccountViewModel this$0, String message) {
        this$0.emitError(message);
    }

    private static final void onUserRegistered(CreateAccountViewModel this$0, BccUserV2 user, String fullName, String password) {
        this$0.saveUser(user, fullName, password);
    }

    /**
     * Sets the login provider, derives the first name, stores the user and completes registration,
     * then emits RegistrationSuccess with the user read back from preferences.
     */
    private final void saveUser(BccUserV2 user, String fullName, String password) {
        boolean isWhitespace;
        updateView(CreateAccountEvent.Loading.INSTANCE);
        this.preferencesHelper.setLoginProvider(LoginProvider.BCC);
        this.preferencesHelper.setLoginToken("");

        // A null name gives index 0, which leads to the branch that leaves firstName null because
        // fullName is null.
        int spaceIndex = fullName != null ? StringsKt.indexOf(fullName, " ", 0, false) : 0;
        RegistrationInputsModel_New inputs = this.registrationInputs;
        if (inputs != null) {
            inputs.setFullName(fullName);
        }

        if (user != null) {
            String firstName = null;
            // A space after at least one character selects the text before the first space, so
            // "Ann Lee", with its space at 3, gives "Ann". With no space (-1) or a leading space
            // (0), the whole name is trimmed instead.
            if (spaceIndex > 0) {
                if (fullName != null) {
                    firstName = fullName.substring(0, spaceIndex);
                    Intrinsics.checkNotNullExpressionValue(firstName, "substring(...)");
                    if (firstName == null) {
                        firstName = null;
                    } else {
                        // Trim whitespace from both ends
                        int end = firstName.length() - 1;
                        boolean startFound = false;
                        int start = 0;
                        while (start <= end) {
                            if (startFound) {
                                isWhitespace = Intrinsics.compare(firstName.charAt(end), 32) <= 0;
                            } else {
                                isWhitespace = Intrinsics.compare(firstName.charAt(start), 32) <= 0;
                            }
                            if (startFound) {
                                if (!isWhitespace) {
                                    break;
                                }
                                end--;
                            } else if (isWhitespace) {
                                start++;
                            } else {
                                startFound = true;
                            }
                        }
                        firstName = firstName.subSequence(start, end + 1).toString();
                    }
                }
            } else if (fullName != null) {
                // Two-pass trim on the whole name: for " Bo ", start moves from 0 to 1, 'B' stops
                // it, then end moves from 3 to 2, giving subSequence(1, 3) = "Bo". Any character
                // at or below code 32 counts as whitespace.
                int end = fullName.length() - 1;
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    if (startFound) {
                        isWhitespace = Intrinsics.compare(fullName.charAt(end), 32) <= 0;
                    } else {
                        isWhitespace = Intrinsics.compare(fullName.charAt(start), 32) <= 0;
                    }
                    if (startFound) {
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    } else if (isWhitespace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                firstName = fullName.subSequence(start, end + 1).toString();
            }
            // Written only when the server returned a user; a null user skips both fields and is
            // passed as null to setUserV2.
            user.firstName = firstName;
        }

        if (user != null) {
            user.password = password;
        }

        this.preferencesHelper.setUserV2(user);
        this.preferencesHelper.completeRegistration();
        // The event carries the user read back from preferences after saving, not the response
        // object itself.
        updateView(new CreateAccountEvent.RegistrationSuccess(this.preferencesHelper.getUserV2(), this.isNewUser));
    }

    /**
     * Loading is emitted before Error, as saveUser also begins with Loading, and registration is
     * reset between the two events.
     */
    private final void emitError(String message) {
        updateView(CreateAccountEvent.Loading.INSTANCE);
        this.preferencesHelper.resetRegistration();
        updateView(new CreateAccountEvent.Error(message));
    }

    /**
     * Empty holder with a private constructor; the public constructor taking a
     * DefaultConstructorMarker just delegates to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
