/*
 * Handles the profile name step, where configure must run before saveName because it fixes the
 * flags and inputs and emits EditingChanged. In the registration flow the names only go into the
 * in-memory RegistrationInputsModel, and a ProfileReady event carries them on. Otherwise they are
 * sent to the backend through the update use case, on the executor with results observed on the
 * post-execution scheduler. On success the returned names are merged into the stored user.
 */
package com.landavo.base.v5.activity.user.signup.viewmodel;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import signup.CreateProfileEvent;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import usecase.UpdateContactNameUseCase;

public final class CreateProfileViewModel extends BaseViewModel2<CreateProfileEvent> {

    private final ThreadExecutor executor;

    private final PostExecutionThread postExecutor;

    private final SharedPreferencesHelper preferencesHelper;

    private final UpdateContactNameUseCase updateContactNameUseCase;

    /**
     * Defaults to false, so saveName goes to the backend until configure sets this flag.
     */
    private boolean isRegistrationFlow;

    private boolean isVerified;

    private boolean isEnabled;

    private boolean isEditing;

    /**
     * Passed in by configure and mutated in place by saveName; when it is null, no names are
     * stored and ProfileReady carries null.
     */
    private RegistrationInputsModel registrationInputs;

    public CreateProfileViewModel(
        ThreadExecutor executor,
        PostExecutionThread postExecutor,
        SharedPreferencesHelper preferencesHelper,
        UpdateContactNameUseCase updateContactNameUseCase
    ) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(postExecutor, "postExecutor");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(updateContactNameUseCase, "updateContactNameUseCase");
        this.executor = executor;
        this.postExecutor = postExecutor;
        this.preferencesHelper = preferencesHelper;
        this.updateContactNameUseCase = updateContactNameUseCase;
    }

    public final void configure(boolean registrationFlow, boolean isVerified, boolean isEditing, boolean isEnabled, RegistrationInputsModel inputs) {
        this.isRegistrationFlow = registrationFlow;
        this.isVerified = isVerified;
        this.isEnabled = isEnabled;
        this.isEditing = isEditing;
        this.registrationInputs = inputs;
        updateView(new CreateProfileEvent.EditingChanged(this.isEditing));
    }

    public final void saveName(String firstName, String lastName) {
        if (this.isRegistrationFlow) {
            RegistrationInputsModel registrationInputsModel = this.registrationInputs;
            if (registrationInputsModel != null) {
                registrationInputsModel.setFirstName(firstName);
                registrationInputsModel.setLastName(lastName);
            }
            updateView(new CreateProfileEvent.ProfileReady(this.registrationInputs, this.isEnabled));
            return;
        }
        updateName(firstName, lastName);
    }

    /**
     * Reports the isVerified flag given to configure; nothing in this class changes it.
     */
    public final void emitVerification() {
        updateView(new CreateProfileEvent.VerificationRequired(this.isVerified));
    }

    /**
     * Sends both names as a two-entry map under fixed keys; Loading is shown first, and
     * HideLoading is emitted before either outcome is handled.
     */
    private final void updateName(String firstName, String lastName) {
        Map<String, String> param = MapsKt.mapOf(
            TuplesKt.to("first_name_key", firstName),
            TuplesKt.to("last_name_key", lastName)
        );
        updateView(CreateProfileEvent.Loading.INSTANCE);
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        Observable observeOn = this.updateContactNameUseCase.execute(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(this.executor))
            .observeOn(this.postExecutor.getScheduler());
        Function1<RestApiResponse<BccUserV2>, Unit> onResult = new Function1<RestApiResponse<BccUserV2>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<BccUserV2> apiResponse) {
                updateView(CreateProfileEvent.HideLoading.INSTANCE);
                if (apiResponse instanceof RestApiOKResponse) {
                    BccUserV2 response = apiResponse.getResponse();
                    // Only first and last name are copied onto the stored user, so its other
                    // fields are kept; a null response body clears both names.
                    BccUserV2 savedUser = preferencesHelper.getUserV2();
                    savedUser.firstName = response != null ? response.firstName : null;
                    savedUser.lastName = response != null ? response.lastName : null;
                    preferencesHelper.setUserV2(savedUser);
                    // ProfileUpdated passes on the isEnabled and isVerified flags given to
                    // configure.
                    updateView(new CreateProfileEvent.ProfileUpdated(isEnabled, isVerified));
                } else {
                    updateView(new CreateProfileEvent.Error(apiResponse.getMessage()));
                }
                return Unit.INSTANCE;
            }
        };
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                updateView(CreateProfileEvent.HideLoading.INSTANCE);
                // The throwable's own message is shown, which can be null.
                updateView(new CreateProfileEvent.Error(error.getMessage()));
                return Unit.INSTANCE;
            }
        };
        subscriptions.add(observeOn.subscribe(result -> invokeResultCallback(onResult, result), error -> invokeErrorCallback(onError, error)));
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava consumer; the error variant below does the same for
     * throwables.
     */
    private static final void invokeResultCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeErrorCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
