/*
 * View model behind the sign-up number screen. It keeps the chosen region, the terms switch and
 * the typed number, and turns each input into a RegistrationAction for the activity. Typing and
 * the terms switch recompute whether Next is enabled from the digit count and the switch. submit
 * has the server validate the number and, only for a valid mobile number, sends the SMS code.
 * Results arrive on the post-execution scheduler, bracketed by Proceed and Dismiss.
 */
package com.landavo.base.v5.activity.user.mobile.viewmodel;

import com.landavo.api.ro.CountryCode;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import accountusecase.MobileVerificationUseCase;
import accountusecase.VerifyMobileNumberUseCase;
import app.registration.RegistrationAction;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-up mobile number screen: checks the typed number against the chosen country, sends
 * the SMS code to it, and hands the number on in the sign-up inputs.
 */
public final class VerifyMobileNumberViewModel extends BaseViewModel2<RegistrationAction> {
    /** The fewest digits a national number can have. */
    public static final int MIN_DIGITS = 8;

    /**
     * This is the fallback text when the server or an error gives no message.
     */
    private static final String INVALID_NUMBER = "Please enter a valid mobile number";

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final MobileVerificationUseCase sendCodeUseCase;
    private final VerifyMobileNumberUseCase validateNumberUseCase;

    /**
     * The region is kept upper case. It starts as "AU", so the first SetCountryFlag shows a flag
     * before any country is picked.
     */
    private String regionName = "AU";
    private boolean termsAccepted;
    /**
     * The number is never null because onNumberChanged maps null to an empty string. It holds the
     * text as typed, spaces and symbols included.
     */
    private String number = "";

    public VerifyMobileNumberViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       MobileVerificationUseCase sendCodeUseCase, VerifyMobileNumberUseCase validateNumberUseCase) {
        // If any dependency is null, construction fails at once with a NullPointerException naming
        // that parameter.
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sendCodeUseCase, "sendCodeUseCase");
        Intrinsics.checkNotNullParameter(validateNumberUseCase, "validateNumberUseCase");
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.sendCodeUseCase = sendCodeUseCase;
        this.validateNumberUseCase = validateNumberUseCase;
    }

    public final String getRegionName() {
        return regionName;
    }

    /** The country the number belongs to: its flag and calling code show. */
    public final void onCountrySelected(CountryCode countryCode) {
        // A null country or a null region code keeps the previous region, but the flag is still
        // published again.
        if (countryCode != null && countryCode.getTwoLetterISORegionName() != null) {
            this.regionName = countryCode.getTwoLetterISORegionName().toUpperCase(Locale.ROOT);
        }
        // The activity looks up flag drawables by lower-case name, so a stored "NZ" is sent as
        // "nz".
        updateView(new RegistrationAction.SetCountryFlag(this.regionName.toLowerCase(Locale.ROOT)));
    }

    /** Next is on once the number has enough digits and the terms are accepted. */
    public final void onNumberChanged(String number) {
        this.number = number == null ? "" : number;
        // Only digits count. For example, "0412 345 678" has 10 digits, which is at least 8, while
        // "+61 4" has 3 and is too short.
        boolean longEnough = digits(this.number).length() >= MIN_DIGITS;
        // Next needs both enough digits and the terms, while the tick icon needs only enough
        // digits.
        updateView(new RegistrationAction.EditorAction("", longEnough && termsAccepted, longEnough, null));
    }

    /** The terms switch: Next needs it on; the keyboard's action is Done only when Next can go. */
    public final void onTermsSwitched(boolean accepted) {
        this.termsAccepted = accepted;
        // This uses the number already stored, so switching the terms on after typing 8 digits
        // enables Next at once.
        boolean enabled = accepted && digits(this.number).length() >= MIN_DIGITS;
        // 6 is EditorInfo.IME_ACTION_DONE and 5 is IME_ACTION_NEXT, so the keyboard offers Done
        // only when Next is enabled.
        updateView(new RegistrationAction.SwitchCheckChanged(enabled, enabled ? 6 : 5));
    }

    /**
     * Checks the number with the server; a valid mobile number gets the SMS code, and the sign-up
     * inputs (the number in international form, its region, where the passenger is) go on.
     */
    public final void submit(double latitude, double longitude, boolean enterAddressManually) {
        // Proceed shows progress before the request. Every path in the subscription ends with
        // Dismiss.
        updateView(RegistrationAction.Proceed.INSTANCE);
        Map<String, Object> validate = new HashMap<>();
        // The number is sent exactly as typed, formatting included, along with the upper-case
        // region.
        validate.put("mobile_number_key", this.number);
        validate.put("region_name_key", this.regionName);
        Observable<RestApiResponse<PhoneNumber>> checked = this.validateNumberUseCase.execute(validate);
        getSubscriptions().add(checked.flatMap(response -> {
                    // Any response that is not OK counts as invalid, even if it carries a payload.
                    PhoneNumber phone = response instanceof RestApiOKResponse ? response.getResponse() : null;
                    if (phone == null || !phone.isValidMobileNumber()) {
                        String message = response.getMessage();
                        // The server's message is used if it is non-empty, otherwise
                        // INVALID_NUMBER. The code is not sent in this case.
                        return Observable.<RegistrationAction>just(new RegistrationAction.VerificationFailed(message == null || message.isEmpty() ? INVALID_NUMBER : message));
                    }
                    Map<String, Object> send = new HashMap<>();
                    // The code is sent to the number and region the server returned, not to the
                    // typed text.
                    send.put("phone_number", phone.getPhoneNumber());
                    send.put("iso_region", phone.getTwoLetterISORegionName());
                    send.put("latitude", latitude);
                    send.put("longitude", longitude);
                    // On an OK send, a new inputs model with the server's number, region and the
                    // coordinates goes on. The send branch falls back to INVALID_NUMBER only for a
                    // null message, so an empty message is passed through.
                    return this.sendCodeUseCase.execute(send).map(sent -> sent instanceof RestApiOKResponse
                            ? new RegistrationAction.VerificationSucceeded(new RegistrationInputsModel_New(phone.getPhoneNumber(),
                            phone.getTwoLetterISORegionName(), latitude, longitude), enterAddressManually)
                            : new RegistrationAction.VerificationFailed(sent.getMessage() == null ? INVALID_NUMBER : sent.getMessage()));
                })
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(action -> {
                    // Dismiss comes before the result, so the progress indicator is hidden before
                    // the code screen opens or the error label shows.
                    updateView(RegistrationAction.Dismiss.INSTANCE);
                    updateView(action);
                }, error -> {
                    updateView(RegistrationAction.Dismiss.INSTANCE);
                    // Failures of either call end up here and are shown as a verification failure
                    // on the number field.
                    updateView(new RegistrationAction.VerificationFailed(error.getMessage() == null ? INVALID_NUMBER : error.getMessage()));
                }));
    }

    /** The passenger has an account already: back to sign in. */
    public final void alreadyHaveAccount() {
        // Nothing is checked first, so this closes the screen in any state.
        updateView(RegistrationAction.Finish.INSTANCE);
    }

    private static String digits(String number) {
        // Everything except the ASCII digits 0 to 9 is removed. For example, "+61 (4)12" becomes
        // "61412".
        return number.replaceAll("[^0-9]", "");
    }
}
