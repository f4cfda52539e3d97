/*
 * Runs the SMS verification step: it takes a phone number, region and location from one of several
 * setup methods, asks a use case to send a code, then checks the code the passenger types and
 * picks where to go next. Requests run on the ThreadExecutor's scheduler, and replies are observed
 * on the post-execution scheduler and turned into VerifySMSViewState values through updateView.
 * The updateView override at the end rewrites UserVerified into navigation states. Setup must come
 * before the requests, because both read the phone, region and coordinate fields at call time. On
 * a match, an existing user with an unverified number is updated and saved; otherwise the
 * registration inputs are saved and passed on.
 */
package com.landavo.base.v5.activity.user.verifysms.viewmodel;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import verifysms.VerifySMSViewState;
import z8.ViewState;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import usecase.VerifyMobileNumberUseCase;
import usecase.VerifySMSCodeUseCase;

public final class VerifySMSViewModel extends BaseViewModel2<VerifySMSViewState> {
    public static final Companion Companion = new Companion(null);

    public static final int CODE_LENGTH = 8;

    private static final String TAG;

    /**
     * Supplies the scheduler that replies are observed on, so every updateView from a reply runs
     * there.
     */
    private final PostExecutionThread postExecutionThread;

    /**
     * Receives the updated user or the registration inputs once a code matches.
     */
    private final SharedPreferencesHelper preferencesHelper;

    /**
     * Sign-up inputs. verifyCode writes the typed code into them, and on a match they are saved
     * and handed to the next screen. initFromUser replaces them with an empty model.
     */
    private RegistrationInputsModel_New registrationInputs;

    /**
     * Source of the background scheduler that both requests subscribe on.
     */
    private final ThreadExecutor threadExecutor;

    private BccUserV2 user;

    private final VerifyMobileNumberUseCase verifyMobileNumberUseCase;

    private final VerifySMSCodeUseCase verifySMSCodeUseCase;

    /**
     * The number the code is sent to and checked against. For an existing user it becomes
     * contactPhone after a match.
     */
    private String phoneNumber;

    private String regionCode;
    /**
     * Both stay 0.0 unless setRegistrationInputs supplies them, and they are sent as they are in
     * both requests.
     */
    private double latitude;
    private double longitude;
    /**
     * Picks SignUpNext over ExistingUserNext after an existing user's number is verified.
     */
    private boolean isSignUp;
    /**
     * Together with isNewUser, decides the branch a matched code takes: the stored user is updated
     * only when both are false.
     */
    private boolean isContactPhoneVerified;
    private boolean fromProfile;
    /**
     * Set to true only by setRegistrationInputs and never reset here.
     */
    private boolean isNewUser;
    /**
     * Chooses between EditSubmit and SignUpSubmit in showSubmitState.
     */
    private boolean isEditMode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        String simpleName = VerifySMSCodeUseCase.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public VerifySMSViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper, VerifySMSCodeUseCase verifySMSCodeUseCase, VerifyMobileNumberUseCase verifyMobileNumberUseCase) {
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(verifySMSCodeUseCase, "verifySMSCodeUseCase");
        Intrinsics.checkNotNullParameter(verifyMobileNumberUseCase, "verifyMobileNumberUseCase");
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.verifySMSCodeUseCase = verifySMSCodeUseCase;
        this.verifyMobileNumberUseCase = verifyMobileNumberUseCase;
    }

    // Splits 12- and 13-character numbers into groups of three (a 13-character number drops its fourth
    // character); any other length is returned unchanged.
    private final String formatPhoneNumber(int length) {
        // Only showFormattedPhone calls this, passing this number's own length. The first three
        // characters form the prefix in both layouts. A 12-character abcdefghijkl becomes "abcdef
        // ghi jkl" and a 13-character abcdefghijklm becomes "abcefg hij klm", each followed by
        // four spaces.
        String number = this.phoneNumber;
        // An unset or empty number yields an empty string before any substring is taken.
        if (number == null || number.length() == 0) {
            return "";
        }
        String prefix = number.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        if (length != 12) {
            if (length != 13) {
                return number;
            }
            String firstGroup = number.substring(4, 7);
            Intrinsics.checkNotNullExpressionValue(firstGroup, "substring(...)");
            String secondGroup = number.substring(7, 10);
            Intrinsics.checkNotNullExpressionValue(secondGroup, "substring(...)");
            String thirdGroup = number.substring(10, 13);
            Intrinsics.checkNotNullExpressionValue(thirdGroup, "substring(...)");
            return prefix + firstGroup + " " + secondGroup + " " + thirdGroup + "    ";
        }
        String firstGroup = number.substring(3, 6);
        Intrinsics.checkNotNullExpressionValue(firstGroup, "substring(...)");
        String secondGroup = number.substring(6, 9);
        Intrinsics.checkNotNullExpressionValue(secondGroup, "substring(...)");
        String thirdGroup = number.substring(9, 12);
        Intrinsics.checkNotNullExpressionValue(thirdGroup, "substring(...)");
        return prefix + firstGroup + " " + secondGroup + " " + thirdGroup + "    ";
    }

    /**
     * Each forwarder throws if the function is null and otherwise passes the RxJava value straight
     * through.
     */
    private static final void invokeSendOnError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeSendOnNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeVerifyOnError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeVerifyOnNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public final boolean getFromProfile() {
        return this.fromProfile;
    }

    public final boolean isEditMode() {
        return this.isEditMode;
    }

    public final void setFromProfile(boolean fromProfile) {
        this.fromProfile = fromProfile;
    }

    public final BccUserV2 getUser() {
        return this.user;
    }

    public final void setUser(BccUserV2 bccUserV2) {
        this.user = bccUserV2;
    }

    /**
     * Always starts from a fresh, empty registration model. A non-null user overwrites the
     * verified flag, region and phone. A null user leaves those fields with whatever earlier setup
     * put there.
     */
    public final void initFromUser(boolean isEditMode, BccUserV2 bccUserV2) {
        this.isEditMode = isEditMode;
        this.user = bccUserV2;
        this.registrationInputs = new RegistrationInputsModel_New();
        if (bccUserV2 != null) {
            this.isContactPhoneVerified = bccUserV2.isContactPhoneVerified;
            this.regionCode = bccUserV2.twoLetterRegionCode;
            this.phoneNumber = bccUserV2.contactPhone;
        }
    }

    public final boolean isNewUser() {
        return this.isNewUser;
    }

    /**
     * Overwrites number and region for the next request without touching coordinates or the user.
     */
    public final void setPhoneDetails(boolean isSignUp, String phoneNumber, String regionCode) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        this.isSignUp = isSignUp;
        this.phoneNumber = phoneNumber;
        this.regionCode = regionCode;
    }

    /**
     * Logs a view_item event through the static AnalyticsTracker companion, with the three values
     * under eventCategory, eventAction and eventLabel.
     */
    public final void trackEvent(String categoryValue, String actionValue, String labelValue) {
        Intrinsics.checkNotNullParameter(categoryValue, "categoryValue");
        Intrinsics.checkNotNullParameter(actionValue, "actionValue");
        Intrinsics.checkNotNullParameter(labelValue, "labelValue");
        HashMap map = new HashMap();
        map.put("eventCategory", categoryValue);
        map.put("eventAction", actionValue);
        map.put("eventLabel", labelValue);
        AnalyticsTracker.Companion.logEvent("view_item", map);
    }

    public final void sendVerificationCode() {
        // The parameters are built from the fields at call time, so setup must run first; a null
        // region or number goes into the map as it is.
        Map params = MapsKt.mapOf(TuplesKt.to("iso_region", this.regionCode), TuplesKt.to("latitude", Double.valueOf(this.latitude)), TuplesKt.to("longitude", Double.valueOf(this.longitude)), TuplesKt.to("phone_number", this.phoneNumber));
        updateView(VerifySMSViewState.Loading.INSTANCE);
        CompositeDisposable subscriptions = getSubscriptions();
        Observable observable = this.verifyMobileNumberUseCase.execute(params).subscribeOn(Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        final Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object response) {
                invoke((RestApiResponse<Object>) response);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<Object> it) {
                // HideLoading is sent for every response. An OK reply also sends CodeSent; any
                // unknown failure shows its message on the error line.
                VerifySMSViewModel.this.updateView(VerifySMSViewState.HideLoading.INSTANCE);
                if (it instanceof RestApiOKResponse) {
                    VerifySMSViewModel.this.updateView(VerifySMSViewState.CodeSent.INSTANCE);
                } else if (it instanceof RestApiUnknownFailedResponse) {
                    String tag = VerifySMSViewModel.TAG;
                    String message = it.getMessage();
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.CodeError(true, message));
                }
            }
        };
        Consumer consumer = obj -> VerifySMSViewModel.invokeSendOnNext(onResponse, obj);
        final Function1 onError = new Function1() {
            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                String tag = VerifySMSViewModel.TAG;
                String message = error.getMessage();
                // A stream error emits GenericError without HideLoading, unlike a response.
                VerifySMSViewModel.this.updateView(VerifySMSViewState.GenericError.INSTANCE);
            }
        };
        subscriptions.add(observable.subscribe(consumer, obj -> VerifySMSViewModel.invokeSendOnError(onError, obj)));
    }

    /**
     * Marks the flow as a new user even when the model is null. A non-null model supplies the
     * number, region and coordinates for both requests.
     */
    public final void setRegistrationInputs(RegistrationInputsModel_New registrationInputsModel_New) {
        this.isNewUser = true;
        if (registrationInputsModel_New != null) {
            this.phoneNumber = registrationInputsModel_New.getPhoneNumber();
            this.regionCode = registrationInputsModel_New.getTwoLetterRegionName();
            this.latitude = registrationInputsModel_New.getLatitude();
            this.longitude = registrationInputsModel_New.getLongitude();
        }
        this.registrationInputs = registrationInputsModel_New;
    }

    public final void showFormattedPhone() {
        String number = this.phoneNumber;
        // A null number passes length 0, which formatPhoneNumber turns into an empty string.
        updateView(new VerifySMSViewState.FormattedPhone(formatPhoneNumber(number != null ? number.length() : 0)));
    }

    public final void showNextStep() {
        updateView(VerifySMSViewState.NextStep.INSTANCE);
    }

    public final void showSubmitState() {
        updateView(this.isEditMode ? VerifySMSViewState.EditSubmit.INSTANCE : VerifySMSViewState.SignUpSubmit.INSTANCE);
    }

    public final void verifyCode(final String verificationCode) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        // Same parameters as sendVerificationCode plus the typed code.
        Map params = MapsKt.mapOf(TuplesKt.to("iso_region", this.regionCode), TuplesKt.to("latitude", Double.valueOf(this.latitude)), TuplesKt.to("longitude", Double.valueOf(this.longitude)), TuplesKt.to("phone_number", this.phoneNumber), TuplesKt.to("verification_code", verificationCode));
        RegistrationInputsModel_New registrationInputsModel_New = this.registrationInputs;
        if (registrationInputsModel_New != null) {
            // The code is recorded on the model before the request, so the inputs saved after a
            // match carry it.
            registrationInputsModel_New.setVerificationCode(verificationCode);
        }
        updateView(VerifySMSViewState.Loading.INSTANCE);
        CompositeDisposable subscriptions = getSubscriptions();
        Observable observable = this.verifySMSCodeUseCase.execute(params).subscribeOn(Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        final Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object response) {
                invoke((RestApiResponse<Object>) response);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<Object> it) {
                VerifySMSViewModel.this.updateView(VerifySMSViewState.HideLoading.INSTANCE);
                if (it instanceof RestApiOKResponse) {
                    // Clears any earlier error line: no error flag and no message.
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.CodeError(false, null, 2, null));
                    // An existing user whose number was unverified is marked verified, gets the
                    // checked number as contactPhone and is saved, then moves to the sign-up or
                    // existing-user next step. A new user, or one whose number was already
                    // verified, takes the registration path below.
                    if (!VerifySMSViewModel.this.isContactPhoneVerified && !VerifySMSViewModel.this.isNewUser()) {
                        BccUserV2 currentUser = VerifySMSViewModel.this.getUser();
                        if (currentUser != null) {
                            currentUser.isContactPhoneVerified = true;
                        }
                        BccUserV2 verifiedUser = VerifySMSViewModel.this.getUser();
                        if (verifiedUser != null) {
                            verifiedUser.contactPhone = VerifySMSViewModel.this.phoneNumber;
                        }
                        VerifySMSViewModel.this.preferencesHelper.saveUser(VerifySMSViewModel.this.getUser());
                        VerifySMSViewModel.this.updateView(VerifySMSViewModel.this.isSignUp ? VerifySMSViewState.SignUpNext.INSTANCE : VerifySMSViewState.ExistingUserNext.INSTANCE);
                        return;
                    }
                    // The saved inputs are the same model passed in UserVerified, which the
                    // updateView override turns into OpenProfile or OpenCreateAccount; the entered
                    // code is reported after that.
                    VerifySMSViewModel.this.preferencesHelper.saveRegistrationInputs(VerifySMSViewModel.this.registrationInputs);
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.UserVerified(VerifySMSViewModel.this.registrationInputs, VerifySMSViewModel.this.getFromProfile()));
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.VerificationCodeEntered(verificationCode));
                    return;
                }
                // Only an unknown failure is reported. Any other non-OK response just hides
                // loading.
                if (it instanceof RestApiUnknownFailedResponse) {
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.VerificationCodeEntered(verificationCode));
                    String message = it.getMessage();
                    // A null server message falls back to a fixed prompt. The view gets the
                    // entered code, the error line, then VerifyFailed, in that order.
                    VerifySMSViewModel.this.updateView(new VerifySMSViewState.CodeError(true, message == null ? "Please check your code and retry." : message));
                    VerifySMSViewModel.this.updateView(VerifySMSViewState.VerifyFailed.INSTANCE);
                }
            }
        };
        Consumer consumer = obj -> VerifySMSViewModel.invokeVerifyOnNext(onResponse, obj);
        final Function1 onError = new Function1() {
            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                String tag = VerifySMSViewModel.TAG;
                String message = error.getMessage();
                VerifySMSViewModel.this.updateView(VerifySMSViewState.GenericError.INSTANCE);
            }
        };
        subscriptions.add(observable.subscribe(consumer, obj -> VerifySMSViewModel.invokeVerifyOnError(onError, obj)));
    }

    // What the SMS code screen drives: it reads its launch extras into these on Initialize.

    /** Whether the passenger chose to type the address in by hand (passed on to account creation). */
    private boolean addressEnterManually;

    /** Whether this only verifies a changed number from the profile (back returns to the number form). */
    private boolean verifyOnly;

    /** Asks the screen to read its launch extras. */
    public final void start() {
        updateView(ViewState.Initialize.INSTANCE);
    }

    /**
     * Read only when UserVerified is rewritten in updateView, so it must be set before a code
     * matches.
     */
    public final void setAddressEnterManually(boolean addressEnterManually) {
        this.addressEnterManually = addressEnterManually;
    }

    /**
     * A changed number from the profile: the code goes to the new number, and once it matches the
     * user is saved with it and the profile opens again.
     */
    public final void setVerifyOnly(boolean verifyOnly, String phoneNumber, String regionCode) {
        // initFromUser runs first with the current user, so setPhoneDetails then overwrites its
        // phone and region. Forcing the verified flag to false sends a match down the
        // update-and-save branch, unless setRegistrationInputs has marked a new user. isEditMode
        // and fromProfile both follow verifyOnly.
        initFromUser(verifyOnly, this.user);
        this.verifyOnly = verifyOnly;
        this.fromProfile = verifyOnly;
        this.isContactPhoneVerified = false;
        setPhoneDetails(false, phoneNumber, regionCode);
    }

    /** The user with the changed details, saved once the new number is verified. */
    public final void setUpdatedUser(BccUserV2 user) {
        // Replaces only the user field; unlike initFromUser it leaves phone, region and flags as
        // they are.
        this.user = user;
    }

    /** A signed-in passenger whose number is not verified yet: verifying it goes on to home. */
    public final void setUser(boolean userNotVerified, BccUserV2 user) {
        initFromUser(false, user);
        // Stays true only when the caller reports the user verified and the user's own flag
        // agrees. For example, userNotVerified=true always gives false, so a matched code updates
        // and saves this user. A null user keeps the previous flag in the second operand.
        this.isContactPhoneVerified = !userNotVerified && this.isContactPhoneVerified;
        // Makes a match for this user end in SignUpNext rather than ExistingUserNext.
        this.isSignUp = true;
    }

    public final void requestCode() {
        sendVerificationCode();
    }

    /** Shows the code fields with the number the code goes to. */
    public final void onInputsLoaded() {
        showFormattedPhone();
    }

    public final boolean handlesBack() {
        return true;
    }

    public final void navigateBack() {
        // Any mode other than verify-only ends the screen with Done.
        updateView(this.verifyOnly ? ViewState.OpenChangeNumber.INSTANCE : ViewState.Done.INSTANCE);
    }

    /**
     * A verified new passenger goes on to account creation with the sign-up inputs (and the
     * address choice); one who came from the profile returns to it.
     */
    @Override
    public void updateView(VerifySMSViewState state) {
        // The addressEnterManually value used is the one held at the moment of verification. Every
        // state other than UserVerified passes through unchanged.
        if (state instanceof VerifySMSViewState.UserVerified) {
            VerifySMSViewState.UserVerified verified = (VerifySMSViewState.UserVerified) state;
            super.updateView(verified.getFromProfile() ? ViewState.OpenProfile.INSTANCE
                    : new ViewState.OpenCreateAccount(verified.getRegistrationInputs(), this.addressEnterManually));
        } else {
            super.updateView(state);
        }
    }
}
