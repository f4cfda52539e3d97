/*
 * Builds a new AuthViewModel on each get() call from ten dependencies held as providers. The
 * constructor and create only store the providers, and get() pulls one value from each, in
 * parameter order, then hands them to newInstance, which calls the AuthViewModel constructor.
 * newInstance is static and needs no providers, so code that already holds the ten dependencies
 * can build the view model directly. Nothing is cached here, so two get() calls yield two separate
 * view models, though they may share dependencies if the providers are scoped.
 */
package com.landavo.base.v5.activity.user.signin;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.landavo.base.v5.domain.account.SignInUseCase;
import app.remote.usecases.AppVersionUseCase;
import com.landavo.base.v5.domain.booking.FetchBookingDetailUseCase;
import com.landavo.base.v5.domain.booking.GetActiveBookingsUseCase;
import com.landavo.base.v5.domain.chastel.MyDriverListUseCase;
import com.landavo.base.v5.domain.geolocation.ReverseGeocodeUseCase;
import com.landavo.base.v5.domain.payment.FetchCardsUseCase;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Keeping providers rather than values defers creating each dependency until get() runs; whether
   * repeated calls receive the same executor, preferences helper or use case is decided by each
   * binding's scope.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;

  private final Provider<FetchCardsUseCase> fetchCardsUseCaseProvider;

  private final Provider<AppVersionUseCase> appVersionUseCaseProvider;

  private final Provider<GetActiveBookingsUseCase> activeBookingsUseCaseProvider;

  private final Provider<FetchBookingDetailUseCase> bookingDetailsUseCaseProvider;

  private final Provider<MyDriverListUseCase> syncDriverUseCaseProvider;

  /**
   * Only stores the ten providers without calling any of them, so constructing the factory cannot
   * fail because a dependency is missing or throws; such failures surface later in get().
   */
  public AuthViewModel_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetActiveBookingsUseCase> activeBookingsUseCaseProvider,
      Provider<FetchBookingDetailUseCase> bookingDetailsUseCaseProvider,
      Provider<MyDriverListUseCase> syncDriverUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
    this.fetchCardsUseCaseProvider = fetchCardsUseCaseProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.activeBookingsUseCaseProvider = activeBookingsUseCaseProvider;
    this.bookingDetailsUseCaseProvider = bookingDetailsUseCaseProvider;
    this.syncDriverUseCaseProvider = syncDriverUseCaseProvider;
  }

  /**
   * Providers are read left to right, so if one throws, for example the reverse geocode provider,
   * the later providers are never asked and no view model is created.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), preferencesHelperProvider.get(), signInUseCaseProvider.get(), reverseGeocodeUseCaseProvider.get(), fetchCardsUseCaseProvider.get(), appVersionUseCaseProvider.get(), activeBookingsUseCaseProvider.get(), bookingDetailsUseCaseProvider.get(), syncDriverUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor unchanged; because every parameter has a distinct type, a swapped
   * argument fails to compile rather than going wrong silently.
   */
  public static AuthViewModel_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider,
      Provider<FetchCardsUseCase> fetchCardsUseCaseProvider,
      Provider<AppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetActiveBookingsUseCase> activeBookingsUseCaseProvider,
      Provider<FetchBookingDetailUseCase> bookingDetailsUseCaseProvider,
      Provider<MyDriverListUseCase> syncDriverUseCaseProvider) {
    return new AuthViewModel_Factory(executorProvider, postExecutionThreadProvider, preferencesHelperProvider, signInUseCaseProvider, reverseGeocodeUseCaseProvider, fetchCardsUseCaseProvider, appVersionUseCaseProvider, activeBookingsUseCaseProvider, bookingDetailsUseCaseProvider, syncDriverUseCaseProvider);
  }

  /**
   * Performs the actual construction; each argument goes to the AuthViewModel constructor in the
   * same position, with no null checks or conversion here.
   */
  public static AuthViewModel newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, SharedPreferencesHelper preferencesHelper,
      SignInUseCase signInUseCase, ReverseGeocodeUseCase reverseGeocodeUseCase,
      FetchCardsUseCase fetchCardsUseCase, AppVersionUseCase appVersionUseCase,
      GetActiveBookingsUseCase activeBookingsUseCase,
      FetchBookingDetailUseCase bookingDetailsUseCase, MyDriverListUseCase syncDriverUseCase) {
    return new AuthViewModel(executor, postExecutionThread, preferencesHelper, signInUseCase, reverseGeocodeUseCase, fetchCardsUseCase, appVersionUseCase, activeBookingsUseCase, bookingDetailsUseCase, syncDriverUseCase);
  }
}
