/*
 * View model that fetches the country code list through CountryCodeUseCase and publishes
 * CountryCodesState values through updateView from BaseViewModel2. refresh first publishes
 * Loading, then runs the use case on a scheduler built from the ThreadExecutor and handles the
 * result on the PostExecutionThread's scheduler. Each subscription is added to the base class's
 * subscriptions container.
 */
package com.landavo.base.v5.activity.user.countrycodes.viewmodel;

import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.base.BaseViewModel2;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import accountusecase.CountryCodeUseCase;
import countries.CountryCodesState;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/** Loads the countries whose phone numbers the app takes, for the country list screen. */
public final class CountryCodeViewModel extends BaseViewModel2<CountryCodesState> {
    /**
     * This executor runs the network call off the main thread.
     */
    private final ThreadExecutor threadExecutor;
    /**
     * Its scheduler is the one where results and state updates are delivered.
     */
    private final PostExecutionThread postExecutionThread;
    private final CountryCodeUseCase countryCodeUseCase;

    public CountryCodeViewModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CountryCodeUseCase countryCodeUseCase) {
        // If any dependency is null, construction fails at once with a NullPointerException naming
        // that parameter.
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(countryCodeUseCase, "countryCodeUseCase");
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.countryCodeUseCase = countryCodeUseCase;
    }

    /** Sets the list up (Loading), then shows the countries the server gives, or its reason for none. */
    public final void refresh() {
        // Loading is published synchronously before the request starts, so the screen shows it
        // even when the answer comes back quickly.
        updateView(CountryCodesState.Loading.INSTANCE);
        // The use case is given null because this call needs no parameters. A failure of the
        // stream becomes an Error state carrying the throwable's message, which may be null.
        getSubscriptions().add(this.countryCodeUseCase.execute(null)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(this::onCountries, error -> updateView(new CountryCodesState.Error(error.getMessage()))));
    }

    private void onCountries(RestApiResponse<List<CountryCode>> response) {
        // Success needs both an OK response and a non-null payload. For example, an OK response
        // with no list still falls to Error.
        if (response instanceof RestApiOKResponse && response.getResponse() != null) {
            updateView(new CountryCodesState.Success(response.getResponse()));
        } else {
            // This uses the response's own message, which the shown code does not guard against
            // being null.
            updateView(new CountryCodesState.Error(response.getMessage()));
        }
    }
}
