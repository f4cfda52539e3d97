/*
 * Wires the app's object graph: a builder collects three modules, the constructor keeps the
 * context module and builds a chain of lazily created, cached providers, and each inject method
 * pushes values from those providers into fields of an object the caller already constructed.
 * Network objects form a tree, with one shared OkHttp client and one Gson feeding three Retrofit
 * instances (base, cab-charge and GPay), and each API service provider reading from exactly one of
 * those Retrofits. Nothing is built until the first get() on a provider, so the first injection
 * that needs a service pays for creating its whole chain, and later injections reuse the same
 * instances. SharedPreferences, Application and ApplicationState are cached the same way, while
 * the preferences helper is wrapped anew and the context is requested from ContextModule on each
 * injection.
 */
package com.landavo.base.v5.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter;
import com.landavo.base.v5.activity.core.adapter.BaseRecyclerAdapter_MembersInjector;
import com.landavo.base.v5.base.BaseFragment;
import com.landavo.base.v5.base.BaseFragment_MembersInjector;
import com.landavo.base.v5.base.BasePresenterImp;
import com.landavo.base.v5.base.BasePresenterImp_MembersInjector;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.base.CabsBaseActivity_MembersInjector;
import com.landavo.base.v5.facade.CabsApiFacade;
import com.landavo.base.v5.facade.CabsApiFacade_MembersInjector;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.location.LocationServiceFacade;
import com.landavo.base.v5.location.LocationServiceFacade_MembersInjector;
import com.landavo.base.v5.logic.SplashApiFacade;
import com.landavo.base.v5.logic.SplashApiFacade_MembersInjector;
import com.landavo.base.v5.rest.CabChargeApiService;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.CustomRequestInterceptor;
import com.landavo.base.v5.rest.CustomRequestInterceptor_MembersInjector;
import com.landavo.base.v5.rest.GPayApiService;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.landavo.base.v5.retrofit.ApplicationState_MembersInjector;
import com.landavo.base.v5.retrofit.account.AccountApiFacade;
import com.landavo.base.v5.retrofit.account.AccountApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.landavo.base.v5.retrofit.app.AppApiFacade;
import com.landavo.base.v5.retrofit.app.AppApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.geo.GeoApiFacade;
import com.landavo.base.v5.retrofit.geo.GeoApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade_MembersInjector;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field here is assigned once in initialize and wraps its factory in DoubleCheck,
   * so the first get() creates the value and every later get() on that field returns the same
   * instance for the life of this component.
   */
  private Provider<OkHttpClient> providesOkHttpClient3Provider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Retrofit> provideBaseRetrofitProvider;

  private Provider<CabsApiService> providesNetworkServiceProvider;

  private Provider<SharedPreferences> providePreferenceProvider;

  private Provider<Retrofit> provideCabChargeRetrofitProvider;

  private Provider<CabChargeApiService> providesCabChargeNetworkServiceProvider;

  private Provider<Retrofit> provideGPayRetrofitRetrofitProvider;

  private Provider<GPayApiService> providesMPSNetworkServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<ApplicationState> applicationStateProvider;

  private Provider<AccountApiService> providesAccountServiceProvider;

  private Provider<AppApiService> providesAppServiceProvider;

  private Provider<PaymentApiService> providesPaymentServiceProvider;

  private Provider<MPSApiService> providesMPSApiServiceProvider;

  private Provider<DriverApiService> providesDriverServiceProvider;

  private Provider<BookingApiService> providesBookingServiceProvider;

  private Provider<GeoApiService> providesGeoApiServiceProvider;

  private Provider<SurveyApiService> providesSurveyApiServiceProvider;

  /**
   * Kept as the module itself rather than as a provider field, because the context is read
   * straight from this module each time a CustomRequestInterceptor is injected.
   */
  private final ContextModule contextModule;

  /**
   * Only reached through Builder.build, which has already checked that all three modules are set,
   * so none of these parameters is null here.
   */
  private DaggerAppComponent(
      RestModule restModuleParam,
      PrefModule prefModuleParam,
      ContextModule contextModuleParam) {

    this.contextModule = contextModuleParam;
    // The field is stored before initialize runs; initialize itself never reads
    // contextModuleParam, and only the CustomRequestInterceptor injection uses the stored module.
    initialize(restModuleParam, prefModuleParam, contextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new helper on every call, but each one wraps the single cached SharedPreferences, so
   * helpers injected into activities, fragments and adapters all read and write the same store.
   */
  private SharedPreferencesHelper getSharedPreferencesHelper() {
    return new SharedPreferencesHelper(providePreferenceProvider.get());
  }

  /**
   * Assignment order matters: each factory receives the Provider fields it depends on by value at
   * creation, so every dependency must already be set; moving the base Retrofit assignment above
   * the OkHttp and Gson ones would hand its factory null instead of a provider.
   */
  private void initialize(
      final RestModule restModuleParam,
      final PrefModule prefModuleParam,
      final ContextModule contextModuleParam) {

    // One OkHttp client for the whole component; the three Retrofit providers below each receive
    // this same provider, so all HTTP traffic shares one client.
    this.providesOkHttpClient3Provider =
        DoubleCheck.provider(RestModule_ProvidesOkHttpClient3Factory.create(restModuleParam));

    this.providesGsonProvider =
        DoubleCheck.provider(RestModule_ProvidesGsonFactory.create(restModuleParam));

    // The base Retrofit is built from the shared client and Gson, so its services share their
    // serialization and HTTP settings with the cab-charge and GPay Retrofits.
    this.provideBaseRetrofitProvider =
        DoubleCheck.provider(
            RestModule_ProvideBaseRetrofitFactory.create(
                restModuleParam, providesOkHttpClient3Provider, providesGsonProvider));

    // Produces the CabsApiService that several activities, presenters and CabsApiFacade all
    // receive, the same object in every case once created.
    this.providesNetworkServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesNetworkServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    // The only preference source in the graph; getSharedPreferencesHelper and every helper it
    // builds depend on this one cached instance.
    this.providePreferenceProvider =
        DoubleCheck.provider(PrefModule_ProvidePreferenceFactory.create(prefModuleParam));

    this.provideCabChargeRetrofitProvider =
        DoubleCheck.provider(
            RestModule_ProvideCabChargeRetrofitFactory.create(
                restModuleParam, providesOkHttpClient3Provider, providesGsonProvider));

    this.providesCabChargeNetworkServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesCabChargeNetworkServiceFactory.create(
                restModuleParam, provideCabChargeRetrofitProvider));

    this.provideGPayRetrofitRetrofitProvider =
        DoubleCheck.provider(
            RestModule_ProvideGPayRetrofitRetrofitFactory.create(
                restModuleParam, providesOkHttpClient3Provider, providesGsonProvider));

    // Yields the GPayApiService, built from the GPay Retrofit; the MPSApiService provider further
    // down reads that same Retrofit, so both services share it.
    this.providesMPSNetworkServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesMPSNetworkServiceFactory.create(
                restModuleParam, provideGPayRetrofitRetrofitProvider));

    // Application and ApplicationState come from RestModule with no dependencies, and because both
    // are cached, every facade that takes an ApplicationState receives the very same object, which
    // is how state passes between facades.
    this.applicationProvider =
        DoubleCheck.provider(RestModule_ApplicationFactory.create(restModuleParam));

    this.applicationStateProvider =
        DoubleCheck.provider(RestModule_ApplicationStateFactory.create(restModuleParam));

    // Account, app, payment, driver, booking, geo, survey and the cabs service all read the base
    // Retrofit; only the GPay and MPS services use the GPay Retrofit, and only the cab-charge
    // service uses its own.
    this.providesAccountServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesAccountServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesAppServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesAppServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesPaymentServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesPaymentServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesMPSApiServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesMPSApiServiceFactory.create(
                restModuleParam, provideGPayRetrofitRetrofitProvider));

    this.providesDriverServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesDriverServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesBookingServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesBookingServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesGeoApiServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesGeoApiServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));

    this.providesSurveyApiServiceProvider =
        DoubleCheck.provider(
            RestModule_ProvidesSurveyApiServiceFactory.create(
                restModuleParam, provideBaseRetrofitProvider));
  }

  /**
   * Each public inject fills fields of an object the caller already built and returns nothing; the
   * private helper's return value is simply dropped.
   */
  @Override
  public void inject(CabsApiFacade cabsApiFacade) {
    injectCabsApiFacade(cabsApiFacade);
  }

  @Override
  public void inject(CabsBaseActivity cabsBaseActivity) {
    injectCabsBaseActivity(cabsBaseActivity);
  }

  @Override
  public void inject(BasePresenterImp basePresenterImp) {
    injectBasePresenterImp(basePresenterImp);
  }

  @Override
  public void inject(final BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(final BaseRecyclerAdapter baseRecyclerAdapter) {
    injectBaseRecyclerAdapter(baseRecyclerAdapter);
  }

  @Override
  public void inject(CustomRequestInterceptor customRequestInterceptor) {
    injectCustomRequestInterceptor(customRequestInterceptor);
  }

  @Override
  public void inject(AccountApiFacade accountApiFacade) {
    injectAccountApiFacade(accountApiFacade);
  }

  @Override
  public void inject(AppApiFacade appApiFacade) {
    injectAppApiFacade(appApiFacade);
  }

  @Override
  public void inject(LocationServiceFacade locationServiceFacade) {
    injectLocationServiceFacade(locationServiceFacade);
  }

  @Override
  public void inject(PaymentApiFacade paymentApiFacade) {
    injectPaymentApiFacade(paymentApiFacade);
  }

  @Override
  public void inject(DriverApiFacade driverApiFacade) {
    injectDriverApiFacade(driverApiFacade);
  }

  @Override
  public void inject(BookingApiFacade bookingApiFacade) {
    injectBookingApiFacade(bookingApiFacade);
  }

  @Override
  public void inject(GeoApiFacade geoApiFacade) {
    injectGeoApiFacade(geoApiFacade);
  }

  @Override
  public void inject(SplashApiFacade splashApiFacade) {
    injectSplashApiFacade(splashApiFacade);
  }

  @Override
  public void inject(ApplicationState applicationState) {
    injectApplicationState(applicationState);
  }

  @Override
  public void inject(SurveyApiApiFacade instance) {
    injectSurveyApiApiFacade(instance);
  }

  /**
   * The get() here can trigger building the whole chain: on a first CabsApiFacade injection it
   * creates the OkHttp client, Gson, base Retrofit and CabsApiService, four objects in all, while
   * a second injection creates none.
   */
  private CabsApiFacade injectCabsApiFacade(CabsApiFacade instance) {
    CabsApiFacade_MembersInjector.injectCabsApiService(instance, providesNetworkServiceProvider.get());
    return instance;
  }

  private CabsBaseActivity injectCabsBaseActivity(CabsBaseActivity instance) {
    // Pulls from three different Retrofit chains, so the first activity injection can create all
    // three Retrofit instances along with the shared client and Gson.
    CabsBaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
    CabsBaseActivity_MembersInjector.injectCabsApiService(instance, providesNetworkServiceProvider.get());
    CabsBaseActivity_MembersInjector.injectCabChargeApiService(instance, providesCabChargeNetworkServiceProvider.get());
    CabsBaseActivity_MembersInjector.injectGPayApiService(instance, providesMPSNetworkServiceProvider.get());
    return instance;
  }

  private BasePresenterImp injectBasePresenterImp(BasePresenterImp instance) {
    BasePresenterImp_MembersInjector.injectCabsApiService(instance, providesNetworkServiceProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
    return instance;
  }

  private BaseRecyclerAdapter injectBaseRecyclerAdapter(BaseRecyclerAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectSharedPreferencesHelper(instance, getSharedPreferencesHelper());
    return instance;
  }

  /**
   * The context is requested from the module on each injection and is not cached by this
   * component.
   */
  private CustomRequestInterceptor injectCustomRequestInterceptor(CustomRequestInterceptor instance) {
    CustomRequestInterceptor_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
    return instance;
  }

  /**
   * Shares the cached Application and ApplicationState with the app, payment, booking and splash
   * facades.
   */
  private AccountApiFacade injectAccountApiFacade(AccountApiFacade instance) {
    AccountApiFacade_MembersInjector.injectApplication(instance, applicationProvider.get());
    AccountApiFacade_MembersInjector.injectAppState(instance, applicationStateProvider.get());
    AccountApiFacade_MembersInjector.injectAccountApiService(instance, providesAccountServiceProvider.get());
    return instance;
  }

  private AppApiFacade injectAppApiFacade(AppApiFacade instance) {
    AppApiFacade_MembersInjector.injectAppApiService(instance, providesAppServiceProvider.get());
    AppApiFacade_MembersInjector.injectAppState(instance, applicationStateProvider.get());
    return instance;
  }

  private LocationServiceFacade injectLocationServiceFacade(LocationServiceFacade instance) {
    LocationServiceFacade_MembersInjector.injectApp(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Uses two Retrofit chains: the payment service from the base Retrofit and the MPS service from
   * the GPay Retrofit.
   */
  private PaymentApiFacade injectPaymentApiFacade(PaymentApiFacade instance) {
    PaymentApiFacade_MembersInjector.injectPaymentApiService(instance, providesPaymentServiceProvider.get());
    PaymentApiFacade_MembersInjector.injectMpsApiService(instance, providesMPSApiServiceProvider.get());
    PaymentApiFacade_MembersInjector.injectApp(instance, applicationProvider.get());
    PaymentApiFacade_MembersInjector.injectAppState(instance, applicationStateProvider.get());
    return instance;
  }

  private DriverApiFacade injectDriverApiFacade(DriverApiFacade instance) {
    DriverApiFacade_MembersInjector.injectDriverApiService(instance, providesDriverServiceProvider.get());
    return instance;
  }

  private BookingApiFacade injectBookingApiFacade(BookingApiFacade instance) {
    BookingApiFacade_MembersInjector.injectApp(instance, applicationProvider.get());
    BookingApiFacade_MembersInjector.injectAppState(instance, applicationStateProvider.get());
    BookingApiFacade_MembersInjector.injectBookingApiService(instance, providesBookingServiceProvider.get());
    return instance;
  }

  private GeoApiFacade injectGeoApiFacade(GeoApiFacade instance) {
    GeoApiFacade_MembersInjector.injectGeoApiService(instance, providesGeoApiServiceProvider.get());
    return instance;
  }

  private SplashApiFacade injectSplashApiFacade(SplashApiFacade instance) {
    SplashApiFacade_MembersInjector.injectApplication(instance, applicationProvider.get());
    SplashApiFacade_MembersInjector.injectAppState(instance, applicationStateProvider.get());
    return instance;
  }

  /**
   * Only the Application field is set; this method neither reads nor replaces
   * applicationStateProvider, so the object passed in need not be the cached ApplicationState that
   * facades receive.
   */
  private ApplicationState injectApplicationState(ApplicationState instance) {
    ApplicationState_MembersInjector.injectApp(instance, applicationProvider.get());
    return instance;
  }

  private SurveyApiApiFacade injectSurveyApiApiFacade(SurveyApiApiFacade instance) {
    SurveyApiApiFacade_MembersInjector.injectSurveyApiService(instance, providesSurveyApiServiceProvider.get());
    return instance;
  }

  /**
   * Collects the three modules; every setter must be called before build, and calling the same
   * setter twice keeps only the later module.
   */
  public static final class Builder {
    private RestModule restModule;

    private PrefModule prefModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder restModule(RestModule restModule) {
      // A null module is rejected here with a NullPointerException; a setter that is never called
      // is caught only later in build.
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder prefModule(PrefModule prefModule) {
      this.prefModule = Preconditions.checkNotNull(prefModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset module, checked in rest, pref, context
     * order; each build makes a new component whose provider caches are its own, so two components
     * never share cached instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(restModule, RestModule.class);
      Preconditions.checkBuilderRequirement(prefModule, PrefModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerAppComponent(restModule, prefModule, contextModule);
    }
  }
}
