/*
 * Feeds a profile screen by pushing ProfileViewState values through the inherited updateView. The
 * user is read from SharedPreferencesHelper into the user field. After an image upload, the new
 * URL is written onto that cached user and the user is saved back. Subsidy schemes are fetched on
 * the ThreadExecutor's scheduler and handled on the post-execution scheduler. A non-empty result
 * is kept in subsidySchemes and mirrored into the shared BookingState singleton, and
 * getEnabledSchemes later reads it back from there. Both network calls add their subscription to
 * the base class's composite, and uploadProfileImage only records the URL on the user if a load
 * method has already filled the field.
 */
package com.landavo.base.v5.activity.user.update.viewmodel;

import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.landavo.base.v5.retrofit.account.ProfileImageUploadResponse;

import com.landavo.base.v5.activity.user.update.viewstate.ProfileViewState;
import booking.state.BookingState;

import kotlin.Metadata;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.profile.view.ProfileField;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import usecase.SubsidySchemeListUseCase;
import usecase.UploadImageUseCase;

@Metadata
public final class ProfileViewModel extends BaseViewModel2<ProfileViewState> {
    /**
     * Source of the background scheduler that both use-case calls subscribe on.
     */
    private final ThreadExecutor executor;
    /**
     * Supplies the scheduler that replies are observed on, so every updateView from a reply runs
     * there.
     */
    private final PostExecutionThread postExecutionThread;
    /**
     * The user is read from here by every load method and written back after a successful upload.
     */
    private final SharedPreferencesHelper preferencesHelper;

    /**
     * Holds the last non-empty list from an OK reply. An OK reply with a null or empty list leaves
     * the previous value in place, so a later load never clears it here.
     */
    private List<? extends SubsidySchemeModel> subsidySchemes;

    /**
     * Cached copy of the stored user, null until loadProfileImage, loadUserWithCallback or
     * showUserInfo runs. uploadProfileImage edits it in place before saving it.
     */
    private BccUserV2 user;

    private final AnalyticsTracker analytics;

    private final SubsidySchemeListUseCase subsidySchemeListUseCase;

    private final UploadImageUseCase uploadImageUseCase;

    public ProfileViewModel(ThreadExecutor executor, PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper, SubsidySchemeListUseCase subsidySchemeListUseCase, UploadImageUseCase uploadImageUseCase) {
        // Each check throws if its argument is null, so a missing dependency fails at construction
        // rather than on first use.
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(subsidySchemeListUseCase, "subsidySchemeListUseCase");
        Intrinsics.checkNotNullParameter(uploadImageUseCase, "uploadImageUseCase");
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
        this.preferencesHelper = preferencesHelper;
        this.subsidySchemeListUseCase = subsidySchemeListUseCase;
        this.uploadImageUseCase = uploadImageUseCase;
        this.analytics = new AnalyticsTracker();
    }

    /**
     * Reads from the BookingState singleton, not from subsidySchemes, so it only sees what
     * updateSubsidySchemeState stored there. It returns an empty list when subsidy is off or the
     * stored list is null or empty. Otherwise it returns a new list of the enabled entries in
     * their original order; for example, stored [A enabled, B disabled, C enabled] gives [A, C].
     */
    private final List<SubsidySchemeModel> getEnabledSchemes() {
        BookingState bookingState = BookingState.INSTANCE;
        if (bookingState.isUseSubsidy()) {
            Collection collection = bookingState.getSubsidySchemes();
            if (!(collection == null || collection.isEmpty())) {
                ArrayList arrayList = new ArrayList();
                List<SubsidySchemeModel> subsidySchemes = bookingState.getSubsidySchemes();
                if (subsidySchemes != null) {
                    for (SubsidySchemeModel subsidySchemeModel : subsidySchemes) {
                        if (subsidySchemeModel.isEnabled) {
                            arrayList.add(subsidySchemeModel);
                        }
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    // Falls back to the reset state when no scheme was loaded or none of them is enabled.
    private final void updateSubsidySchemeState() {
        Collection collection = this.subsidySchemes;
        if (!(collection == null || collection.isEmpty())) {
            // Becomes true as soon as one loaded scheme is enabled, and alone decides the shared
            // use-subsidy flag.
            boolean hasEnabledScheme = false;
            BookingState bookingState = BookingState.INSTANCE;
            List<? extends SubsidySchemeModel> list = this.subsidySchemes;
            if (list != null) {
                Iterable iterable = (Iterable) list;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (((SubsidySchemeModel) it.next()).isEnabled) {
                            hasEnabledScheme = true;
                            break;
                        }
                    }
                }
            }
            // Written to the shared singleton, so any other reader of BookingState sees subsidy
            // off when every loaded scheme is disabled.
            bookingState.setUseSubsidy(hasEnabledScheme);
            BookingState currentState = BookingState.INSTANCE;
            if (currentState.isUseSubsidy()) {
                // The full list, disabled entries included, is stored; getEnabledSchemes filters
                // it again.
                currentState.setSubsidySchemes(this.subsidySchemes);
                List<SubsidySchemeModel> schemes = getEnabledSchemes();
                if (!schemes.isEmpty()) {
                    for (SubsidySchemeModel subsidySchemeModel : schemes) {
                        // Emits one view update per enabled scheme, in list order. A scheme whose
                        // schemeId is 1 becomes SubsidySchemeItem and any other id becomes
                        // OtherSubsidySchemeItem; enabled schemes with ids 1 and 4 produce those
                        // two states in that order.
                        updateView(subsidySchemeModel.schemeId == 1 ? new ProfileViewState.SubsidySchemeItem(subsidySchemeModel) : new ProfileViewState.OtherSubsidySchemeItem(subsidySchemeModel));
                    }
                    // Returning here skips the reset below, which would otherwise switch subsidy
                    // back off.
                    return;
                }
            }
        }
        resetSubsidyState();
    }

    /**
     * Refreshes the cached user from preferences and emits two states in order: ProfileLoaded with
     * the whole user, which may be null, then ProfileImage with its imgUrl, or null when no user
     * is stored.
     */
    public final void loadProfileImage() {
        BccUserV2 loadedUser = this.preferencesHelper.getUser();
        this.user = loadedUser;
        updateView(new ProfileViewState.ProfileLoaded(loadedUser));
        BccUserV2 currentUser = this.user;
        updateView(new ProfileViewState.ProfileImage(currentUser != null ? currentUser.imgUrl : null));
    }

    /**
     * Emits Loading, then runs the scheme use case with a null argument. The work runs on the
     * executor's scheduler and the reply is handled on the post-execution scheduler. The
     * subscription joins the base class's composite so it is disposed together with the others.
     */
    public final void loadSubsidySchemes() {
        updateView(ProfileViewState.Loading.INSTANCE);
        CompositeDisposable subscriptions = getSubscriptions();
        Observable observable = this.subsidySchemeListUseCase.execute(null).subscribeOn(Schedulers.from(this.executor)).observeOn(this.postExecutionThread.getScheduler());
        final Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object response) {
                invoke((RestApiResponse<List<SubsidySchemeModel>>) response);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<List<SubsidySchemeModel>> response) {
                // An OK reply always ends in updateSubsidySchemeState, even with an empty list, so
                // the view still gets either scheme items or ResetSubsidy.
                if (response instanceof RestApiOKResponse) {
                    Collection collection = response.getResponse();
                    if (!(collection == null || collection.isEmpty())) {
                        ProfileViewModel.this.subsidySchemes = response.getResponse();
                    }
                    ProfileViewModel.this.updateSubsidySchemeState();
                    return;
                }
                // Only an unknown failure carries the server's message; a network error or any
                // other response type shows SchemesFailed with no message.
                if (response instanceof RestApiUnknownFailedResponse) {
                    ProfileViewModel.this.updateView(new ProfileViewState.SchemesFailed(response.getMessage()));
                } else if (response instanceof RestApiNetworkErrorResponse) {
                    ProfileViewModel.this.updateView(new ProfileViewState.SchemesFailed(null));
                } else {
                    ProfileViewModel.this.updateView(new ProfileViewState.SchemesFailed(null));
                }
            }
        };
        // Adapts the Kotlin function to RxJava's Consumer; the static helper only forwards the
        // value.
        Consumer consumer = obj -> ProfileViewModel.invokeSchemesOnNext(onResponse, obj);
        final Function1 onError = new Function1() {
            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                // A stream error is handled like a network failure, with no message shown.
                ProfileViewModel.this.updateView(new ProfileViewState.SchemesFailed(null));
            }
        };
        subscriptions.add(observable.subscribe(consumer, obj -> ProfileViewModel.invokeSchemesOnError(onError, obj)));
    }

    /**
     * The forwarder throws if the function is null and otherwise passes the value straight
     * through.
     */
    private static final void invokeSchemesOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void invokeSchemesOnNext(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Refreshes the cached user like showUserInfo, but hands the completion to the view inside
     * UserWithCallback; nothing here calls it.
     */
    public final void loadUserWithCallback(Function0<Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BccUserV2 loadedUser = this.preferencesHelper.getUser();
        this.user = loadedUser;
        updateView(new ProfileViewState.UserWithCallback(loadedUser, completion));
    }

    /**
     * Maps NAME, PASSWORD and PHONE_NUMBER to their states. Any other field returns without
     * emitting anything.
     */
    public final void onFieldSelected(ProfileField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        ProfileViewState state;
        switch (field) {
            case NAME:
                state = ProfileViewState.NameField.INSTANCE;
                break;
            case PASSWORD:
                state = ProfileViewState.PasswordField.INSTANCE;
                break;
            case PHONE_NUMBER:
                state = ProfileViewState.PhoneField.INSTANCE;
                break;
            default:
                return;
        }
        updateView(state);
    }

    /**
     * Turns subsidy off and clears the shared scheme list before telling the view to reset, so
     * getEnabledSchemes then returns an empty list.
     */
    private final void resetSubsidyState() {
        BookingState.INSTANCE.setUseSubsidy(false);
        BookingState.INSTANCE.setSubsidySchemes(null);
        updateView(ProfileViewState.ResetSubsidy.INSTANCE);
    }

    public final void showDeleteDialog() {
        updateView(ProfileViewState.DeleteDialog.INSTANCE);
    }

    public final void showEditOptions() {
        updateView(ProfileViewState.EditOptions.INSTANCE);
    }

    public final void showLoading() {
        updateView(ProfileViewState.ShowLoading.INSTANCE);
    }

    public final void showPasswordEdit() {
        updateView(ProfileViewState.PasswordEdit.INSTANCE);
    }

    /**
     * Also refreshes the cached user, so a later upload edits this copy.
     */
    public final void showUserInfo() {
        BccUserV2 loadedUser = this.preferencesHelper.getUser();
        this.user = loadedUser;
        updateView(new ProfileViewState.UserInfo(loadedUser));
    }

    /**
     * Emits Loading, then uploads the bytes through the use case on the same scheduler pair as the
     * scheme load.
     */
    public final void uploadProfileImage(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        updateView(ProfileViewState.Loading.INSTANCE);
        CompositeDisposable subscriptions = getSubscriptions();
        Observable observable = this.uploadImageUseCase.execute(bytes).subscribeOn(Schedulers.from(this.executor)).observeOn(this.postExecutionThread.getScheduler());
        final Function1 onResponse = new Function1() {
            @Override
            public Object invoke(Object response) {
                invoke((RestApiResponse<ProfileImageUploadResponse>) response);
                return Unit.INSTANCE;
            }

            public final void invoke(RestApiResponse<ProfileImageUploadResponse> response) {
                if (response instanceof RestApiOKResponse) {
                    // If no load method has set user, the URL is not recorded on it, but saveUser
                    // is still called with the field as it stands.
                    BccUserV2 currentUser = ProfileViewModel.this.user;
                    if (currentUser != null) {
                        ProfileImageUploadResponse uploadResponse = response.getResponse();
                        // A reply with no body sets imgUrl to null.
                        currentUser.imgUrl = uploadResponse != null ? uploadResponse.getImageURL() : null;
                    }
                    ProfileViewModel.this.preferencesHelper.saveUser(ProfileViewModel.this.user);
                    ProfileImageUploadResponse uploadedResponse = response.getResponse();
                    // The view gets the URL straight from the reply, not from the cached user.
                    ProfileViewModel.this.updateView(new ProfileViewState.ProfileImageUploaded(uploadedResponse != null ? uploadedResponse.getImageURL() : null));
                    return;
                }
                // Same split as the scheme load: only an unknown failure passes the server's
                // message on.
                if (response instanceof RestApiUnknownFailedResponse) {
                    ProfileViewModel.this.updateView(new ProfileViewState.UploadFailed(response.getMessage()));
                } else if (response instanceof RestApiNetworkErrorResponse) {
                    ProfileViewModel.this.updateView(new ProfileViewState.UploadFailed(null));
                } else {
                    ProfileViewModel.this.updateView(new ProfileViewState.UploadFailed(null));
                }
            }
        };
        Consumer consumer = obj -> ProfileViewModel.invokeOnNext(onResponse, obj);
        final Function1 onError = new Function1() {
            @Override
            public Object invoke(Object error) {
                invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                // Unlike the scheme load, a stream error shows the exception's localized message.
                ProfileViewModel.this.updateView(new ProfileViewState.UploadFailed(error.getLocalizedMessage()));
            }
        };
        subscriptions.add(observable.subscribe(consumer, obj -> ProfileViewModel.invokeOnError(onError, obj)));
    }

    private static final void invokeOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void invokeOnNext(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /** The password typed for a protected change was not the passenger's. */
    public final void onPasswordMismatch() {
        updateView(ProfileViewState.PasswordMismatch.INSTANCE);
    }

    /** Sign-out was confirmed. */
    public final void onSignOutConfirmed() {
        updateView(ProfileViewState.SignOutConfirmed.INSTANCE);
    }

    /** Account deletion was chosen. */
    public final void onDeleteSelected() {
        showDeleteDialog();
    }
}
