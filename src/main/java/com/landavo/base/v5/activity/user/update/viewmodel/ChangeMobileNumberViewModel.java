/*
 * Drives a mobile-number change and verification screen by pushing VerificationState values
 * through updateView. loadUserState caches the stored user, the verified and international flags,
 * and the user's phone-verified flag. The other methods read those fields and fall back to false
 * or null when no user is loaded. submitMobileNumber sends the number and selected region to the
 * use case on the thread executor. Its success and error handlers run on the post-execution
 * scheduler and turn the outcome into a success state or a reset. Static accessors let those inner
 * handlers reach private state.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.account.state.VerificationState;

import x9.MobileNumberUseCase;

public final class ChangeMobileNumberViewModel extends BaseViewModel2<VerificationState> {

    public static final Companion Companion;

    public static final int MAX_DIGITS = 8;
    private static final String TAG;

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final MobileNumberUseCase useCase;
    private final SharedPreferencesHelper preferencesHelper;

    private BccUserV2 currentUser;
    /**
     * Region code sent along with each submitted number. It starts as "AU" and changes only in
     * onRegionSelected.
     */
    private String regionName;
    private boolean international;
    private boolean verified;
    /**
     * Cached from the user at load time. emitContactPhone reports this copy, while
     * updateVerificationState reads the user's field directly.
     */
    private boolean contactPhoneVerified;

    public ChangeMobileNumberViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MobileNumberUseCase useCase, SharedPreferencesHelper preferencesHelper) {
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        this.regionName = "AU";
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.useCase = useCase;
        this.preferencesHelper = preferencesHelper;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final BccUserV2 getCurrentUser(ChangeMobileNumberViewModel model) {
        return model.currentUser;
    }

    public static final boolean isVerified(ChangeMobileNumberViewModel model) {
        return model.verified;
    }

    public static final boolean isInternational(ChangeMobileNumberViewModel model) {
        return model.international;
    }

    public static final void handleResetState(ChangeMobileNumberViewModel model, boolean b) {
        model.resetState(b);
    }

    public static final void postState(ChangeMobileNumberViewModel model, VerificationState state) {
        model.updateView(state);
    }

    /**
     * Null flags become false. With no stored user, the phone-verified flag is false and
     * Initialize carries a null phone.
     */
    public final void loadUserState(Boolean bool, Boolean bool2) {
        this.currentUser = this.preferencesHelper.getUser();
        this.verified = bool != null ? bool.booleanValue() : false;
        this.international = bool2 != null ? bool2.booleanValue() : false;
        final BccUserV2 currentUser = this.currentUser;
        this.contactPhoneVerified = currentUser != null ? currentUser.isContactPhoneVerified : false;
        final BccUserV2 currentUser2;
        updateView(new VerificationState.Initialize(this.contactPhoneVerified, (currentUser2 = this.currentUser) != null ? currentUser2.contactPhone : null));
    }

    /**
     * A verified phone posts VerificationIdle. An unverified phone, or no loaded user, posts
     * VerificationTimeout.
     */
    public final void updateVerificationState() {
        final BccUserV2 currentUser = this.currentUser;
        boolean b;
        if (currentUser != null) {
            b = currentUser.isContactPhoneVerified;
        }
        else {
            b = false;
        }
        VerificationState state;
        if (b) {
            state = VerificationState.VerificationIdle.INSTANCE;
        }
        else {
            state = VerificationState.VerificationTimeout.INSTANCE;
        }
        this.updateView(state);
    }

    public final void emitContactPhone() {
        final BccUserV2 currentUser = this.currentUser;
        String contactPhone;
        if (currentUser != null) {
            contactPhone = currentUser.contactPhone;
        }
        else {
            contactPhone = null;
        }
        this.updateView(new VerificationState.ViewResumed(contactPhone, this.contactPhoneVerified));
    }

    /**
     * Matching is case-insensitive. For example, "do" or "DO" gives image "dom", while "NZ" passes
     * through as "NZ".
     */
    public final void onRegionSelected(String regionName) {
        Intrinsics.checkNotNullParameter(regionName, "name");
        this.regionName = regionName;
        String imageName;
        // "DO" maps to a differently named flag image
        if (StringsKt.equals(regionName, "DO", true)) {
            imageName = "dom";
        }
        else {
            imageName = regionName;
        }
        this.updateView(new VerificationState.UpdateFlagImage(imageName));
    }

    public final void setInternational(boolean international) {
        this.international = international;
    }

    /**
     * VerificationCancelled is posted before the request starts. The request map carries the
     * number and the current regionName under fixed keys. The subscription goes into the base
     * class's CompositeDisposable.
     */
    public final void submitMobileNumber(final String s) {
        this.updateView(VerificationState.VerificationCancelled.INSTANCE);
        final CompositeDisposable subscriptions = this.getSubscriptions();
        final Observable o = this.useCase.execute(MapsKt.mapOf(TuplesKt.to("mobile_number_key", s), TuplesKt.to("region_name_key", this.regionName))).subscribeOn(Schedulers.from(this.threadExecutor)).observeOn(this.postExecutionThread.getScheduler());
        final AddDriverSuccessHandler addDriverSuccessHandler = new AddDriverSuccessHandler();
        final Consumer consumer = o1 -> ChangeMobileNumberViewModel.invokeOnNext(addDriverSuccessHandler, o1);
        final AddDriverErrorHandler addDriverErrorHandler = new AddDriverErrorHandler();
        subscriptions.add(o.subscribe(consumer, o1 -> ChangeMobileNumberViewModel.invokeOnError(addDriverErrorHandler, o1)));
    }

    /**
     * Passing true clears the stored verification in preferences before VerificationLoading is
     * posted. Passing false only posts VerificationLoading.
     */
    private final void resetState(final boolean b) {
        if (b) {
            this.preferencesHelper.resetVerification();
        }
        this.updateView(VerificationState.VerificationLoading.INSTANCE);
    }

    /**
     * Adapts a Kotlin Function1 handler to an RxJava Consumer for subscribe. A null handler is
     * rejected.
     */
    private static final void invokeOnNext(final Function1 function1, final Object o) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }

    private static final void invokeOnError(final Function1 function1, final Object o) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }

    static {
        Companion = new Companion(null);
        TAG = ChangeMobileNumberViewModel.class.getSimpleName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    final class AddDriverSuccessHandler extends Lambda implements Function1 {
        AddDriverSuccessHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((RestApiResponse<PhoneNumber>) obj);
            return Unit.INSTANCE;
        }

        /**
         * VerificationDismissed is always posted first. An OK response with a valid number leads
         * to the success screens. An OK response with an invalid or missing number resets without
         * clearing preferences. Any non-OK response resets and clears the stored verification.
         */
        public final void invoke(RestApiResponse<PhoneNumber> result) {
            postState(ChangeMobileNumberViewModel.this, VerificationState.VerificationDismissed.INSTANCE);
            if (result instanceof RestApiOKResponse) {
                PhoneNumber number = result.getResponse();
                boolean valid = false;
                if (number != null && number.isValidMobileNumber()) {
                    valid = true;
                }
                if (valid) {
                    // International mode posts the full international format, the two-letter
                    // region, the cached user and the verified flag. National mode posts only the
                    // national number.
                    if (isInternational(ChangeMobileNumberViewModel.this)) {
                        postState(ChangeMobileNumberViewModel.this, new VerificationState.DisplaySuccessVerifyScreen(number.getInternationalFormat(), number.getTwoLetterISORegionName(), getCurrentUser(ChangeMobileNumberViewModel.this), isVerified(ChangeMobileNumberViewModel.this)));
                        return;
                    } else {
                        postState(ChangeMobileNumberViewModel.this, new VerificationState.DisplaySuccess(number.getNationalNumber()));
                        return;
                    }
                } else {
                    handleResetState(ChangeMobileNumberViewModel.this, false);
                    return;
                }
            }
            handleResetState(ChangeMobileNumberViewModel.this, true);
        }
    }

    final class AddDriverErrorHandler extends Lambda implements Function1 {
        AddDriverErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        /**
         * A failed request ends the same way as a non-OK response: dismissed, then reset with the
         * stored verification cleared.
         */
        public final void invoke(Throwable th) {
            getTag();
            postState(ChangeMobileNumberViewModel.this, VerificationState.VerificationDismissed.INSTANCE);
            handleResetState(ChangeMobileNumberViewModel.this, true);
        }
    }
}
