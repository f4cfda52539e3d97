/*
 * Fills the dependency fields of a HomeFragment that already exists and is handed in. The
 * constructor or create stores seven providers, and injectMembers asks each one once, in a fixed
 * order, passing the value to a matching static setter that writes straight into the fragment's
 * field. The setters are static and take the instance and value directly, so code that holds a
 * value can set a field without any provider. Several setters write the same field, so whichever
 * runs last decides that field's value.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.base.v5.domain.booking.FetchEstimatedFareV4UseCase;
import com.landavo.base.v5.retrofit.app.AppApi;
import com.landavo.base.v5.retrofit.booking.BookingApi;
import com.landavo.base.v5.retrofit.driver.DriverApi;
import com.landavo.base.v5.retrofit.geo.GeoApi;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.landavo.base.v5.retrofit.survey.SurveyApi;

import com.landavo.base.v5.retrofit.app.AppApiFacade;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.landavo.base.v5.retrofit.geo.GeoApiFacade;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade;

import bookingusecase.CreateBookingUseCase;
import bookingusecase.PromoCodeUseCase;
import dagger.MembersInjector;
import services.FirstService;
import services.SecondService;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches again; the binding's
   * scope decides whether that yields a new object or a shared one.
   */
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<DriverApi> driverApiProvider;

  private final Provider<GeoApi> geoApiProvider;

  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<SurveyApi> surveyApiProvider;

  private final Provider<FetchEstimatedFareV4UseCase> fareUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector builds no
   * dependency.
   */
  public HomeFragment_MembersInjector(Provider<PaymentApi> paymentApiProvider,
      Provider<DriverApi> driverApiProvider, Provider<GeoApi> geoApiProvider,
      Provider<BookingApi> bookingApiProvider, Provider<AppApi> appApiProvider,
      Provider<SurveyApi> surveyApiProvider,
      Provider<FetchEstimatedFareV4UseCase> fareUseCaseProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.driverApiProvider = driverApiProvider;
    this.geoApiProvider = geoApiProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.appApiProvider = appApiProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.fareUseCaseProvider = fareUseCaseProvider;
  }

  /**
   * Static alternative to the constructor that forwards the seven providers in the same order; a
   * change to the parameter list must be made in both places.
   */
  public static MembersInjector<HomeFragment> create(Provider<PaymentApi> paymentApiProvider,
      Provider<DriverApi> driverApiProvider, Provider<GeoApi> geoApiProvider,
      Provider<BookingApi> bookingApiProvider, Provider<AppApi> appApiProvider,
      Provider<SurveyApi> surveyApiProvider,
      Provider<FetchEstimatedFareV4UseCase> fareUseCaseProvider) {
    return new HomeFragment_MembersInjector(paymentApiProvider, driverApiProvider, geoApiProvider, bookingApiProvider, appApiProvider, surveyApiProvider, fareUseCaseProvider);
  }

  /**
   * Each get() runs just before its own field is set, so a provider that throws leaves earlier
   * fields written and later ones untouched: if geoApiProvider fails, paymentApi and driverApi are
   * already set, while bookingApi, appApi, surveyApi and fareUseCase keep their previous values.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectPaymentApi(instance, paymentApiProvider.get());
    injectDriverApi(instance, driverApiProvider.get());
    injectGeoApi(instance, geoApiProvider.get());
    injectBookingApi(instance, bookingApiProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectSurveyApi(instance, surveyApiProvider.get());
    injectFareUseCase(instance, fareUseCaseProvider.get());
  }

  /**
   * Each of these static setters writes one field with no null check, so passing null clears that
   * field; the fields must be visible from this package for the assignments to compile.
   */
  public static void injectPaymentApi(HomeFragment instance, PaymentApi paymentApi) {
    instance.paymentApi = paymentApi;
  }

  public static void injectDriverApi(HomeFragment instance, DriverApi driverApi) {
    instance.driverApi = driverApi;
  }

  public static void injectGeoApi(HomeFragment instance, GeoApi geoApi) {
    instance.geoApi = geoApi;
  }

  public static void injectBookingApi(HomeFragment instance, BookingApi bookingApi) {
    instance.bookingApi = bookingApi;
  }

  public static void injectAppApi(HomeFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  public static void injectSurveyApi(HomeFragment instance, SurveyApi surveyApi) {
    instance.surveyApi = surveyApi;
  }

  public static void injectFareUseCase(HomeFragment instance,
      FetchEstimatedFareV4UseCase fareUseCase) {
    instance.fareUseCase = fareUseCase;
  }

  // The graph's injection of the same fields, from the facades, use cases and services it builds.

  public static void injectPaymentApiFacade(HomeFragment instance, PaymentApiFacade paymentApiFacade) {
    // Writes the same paymentApi field as injectPaymentApi, so after both calls the field holds
    // whichever value was assigned last.
    instance.paymentApi = paymentApiFacade;
  }

  public static void injectDriverApiFacade(HomeFragment instance, DriverApiFacade driverApiFacade) {
    instance.driverApi = driverApiFacade;
  }

  public static void injectGeoApiFacade(HomeFragment instance, GeoApiFacade geoApiFacade) {
    instance.geoApi = geoApiFacade;
  }

  public static void injectBookingApiFacade(HomeFragment instance, BookingApiFacade bookingApiFacade) {
    instance.bookingApi = bookingApiFacade;
  }

  public static void injectAppApiFacade(HomeFragment instance, AppApiFacade appApiFacade) {
    instance.appApi = appApiFacade;
  }

  public static void injectSurveyApiApiFacade(HomeFragment instance, SurveyApiApiFacade surveyApiApiFacade) {
    instance.surveyApi = surveyApiApiFacade;
  }

  /** The graph's booking use case is the fare estimate the panel asks for. */
  public static void injectCreateBookingUseCase(HomeFragment instance, CreateBookingUseCase createBookingUseCase) {
    instance.fareUseCase = createBookingUseCase;
  }

  public static void injectFirstService(HomeFragment instance, FirstService firstService) {
    instance.threadExecutor = firstService;
  }

  public static void injectSecondService(HomeFragment instance, SecondService secondService) {
    instance.postExecutionThread = secondService;
  }

  public static void injectPromoCodeUseCase(HomeFragment instance, PromoCodeUseCase promoCodeUseCase) {
    // promoCodeUseCase is written only here; injectMembers never touches it, so it keeps its prior
    // value unless this setter is called.
    instance.promoCodeUseCase = promoCodeUseCase;
  }
}
