/*
 * Builds the app's dependency graph with Dagger and Hilt: a root component owns lazily built HTTP
 * clients, Retrofit instances, API services, shared preferences and two service objects, and child
 * components for services, retained activity state, activities, view models and fragments reach
 * back into that root. Each component resolves objects through a SwitchingProvider whose integer
 * id selects one construction expression. At the root these providers are wrapped in DoubleCheck,
 * so each is built at most once. Facades, repositories, use cases, handlers and view models are
 * built anew on every request. Control starts at newAppComponentBuilder().build(), and Hilt then
 * asks each component for the builder of the next one down.
 */
package com.landavo.base.v5.activity.core;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import accountrepository.AccountRepositoryImpl;
import accountusecase.AccountDetailsUseCase;
import accountusecase.AuthUseCase;
import accountusecase.ChangeCredentialUseCase;
import accountusecase.ChangeMobileNumberUseCase;
import accountusecase.CountryCodeUseCase;
import accountusecase.CreateAccountUseCase;
import accountusecase.CreateProfileUseCase;
import accountusecase.DeleteAccountUseCase;
import accountusecase.ForgotCredentialUseCase;
import accountusecase.MobileVerificationUseCase;
import accountusecase.ProfileUseCase;
import accountusecase.SplashAccountUseCase;
import accountusecase.SubsidySchemeUseCase;
import accountusecase.UpdatePreferencesUseCase;
import accountusecase.UserProfileUseCase;
import accountusecase.VerifyMobileNumberUseCase;
import accountusecase.VerifySmsUseCase;
import addcardkeys.AddCardViewModel_HiltModules_KeyModule_ProvideFactory;
import addcardkeys.MFAWebViewModel_HiltModules_KeyModule_ProvideFactory;
import appfeedbackkeys.AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import apprepository.AppRepositoryImpl;
import appusecase.AppConfigUseCase;
import appusecase.AppStatusUseCase;
import bookinghistorykeys.TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import bookinghistorykeys.TripListViewModel_HiltModules_KeyModule_ProvideFactory;
import bookingrepository.BookingRepositoryImpl;
import bookingusecase.ActiveBookingsUseCase;
import bookingusecase.BookingStatusUseCase;
import bookingusecase.CreateBookingUseCase;
import bookingusecase.PromoCodeUseCase;
import bookingusecase.RateBookingUseCase;
import countrycodekeys.CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import curatedlocationkeys.CuratedLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import driverkeys.AddPreferredDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import driverkeys.DriverNotesViewModel_HiltModules_KeyModule_ProvideFactory;
import driverkeys.MyDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import driverkeys.ReplaceDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import driverkeys.ViewDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import driverrepository.DriverRepositoryImpl;
import drivertrackingrepository.DriverTrackingRepositoryImpl;
import drivertrackingusecase.DriverTrackingUseCase;
import driverusecase.AddPreferredDriverUseCase;
import driverusecase.DriverDetailsUseCase;
import driverusecase.DriverFeedbackUseCase;
import driverusecase.DriverRatingUseCase;
import driverusecase.DriverStatusUseCase;
import driverusecase.FindDriverUseCase;
import driverusecase.PreferredDriversUseCase;
import driverusecase.RemovePreferredDriverUseCase;
import driverusecase.ReplaceDriverUseCase;
import georepository.GeoRepositoryImpl;
import geousecase.CuratedLocationUseCase;
import geousecase.LocationLookupUseCase;
import hailrepository.HailRepositoryImpl;
import hailusecase.HailDriverUseCase;
import hailusecase.HailLocationUseCase;
import hailusecase.StreetHailUseCase;
import helpkeys.HelpDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import helpkeys.HelpListViewModel_HiltModules_KeyModule_ProvideFactory;
import initializer.AppLaunchInitializer_MembersInjector;
import launch.LaunchHelper;
import mobilekeys.VerifyMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import nojobkeys.NoJobViewModel_HiltModules_KeyModule_ProvideFactory;
import passrepository.PassRepositoryImpl;
import passusecase.PassCardUseCase;
import passusecase.PassStatusUseCase;
import paymentrepository.PaymentRepositoryImpl;
import paymentusecase.AddCardUseCase;
import paymentusecase.CardDetailsUseCase;
import paymentusecase.CardListUseCase;
import paymentusecase.CardVerificationUseCase;
import paymentusecase.DefaultPaymentUseCase;
import paymentusecase.PaymentChoiceUseCase;
import paymentusecase.PaymentMethodsUseCase;
import paymentusecase.RemoveCardUseCase;
import paymentusecase.WalletUseCase;
import promocodekeys.PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ratingkeys.TripRatingViewModel_HiltModules_KeyModule_ProvideFactory;
import selectdriverkeys.SelectDriverForTripViewModel_HiltModules_KeyModule_ProvideFactory;
import services.FirstService;
import services.SecondService;
import signinkeys.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import signupkeys.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import signupkeys.CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import splashkeys.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import surveykeys.CancelSurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import surveyrepository.SurveyRepositoryImpl;
import surveyusecase.SubmitSurveyUseCase;
import surveyusecase.TripSurveyUseCase;
import tripdetails.TripDetailsLinker;
import tripdetailsusecase.TripDriverUseCase;
import tripdetailsusecase.TripPaymentUseCase;
import triprepository.TripRepositoryImpl;
import tripusecase.TripListUseCase;
import tripusecase.TripSelectionUseCase;
import userupdatekeys.AssistanceAnimalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel_HiltModules_KeyModule_ProvideFactory;
import userupdatekeys.ChangeMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import userupdatekeys.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory;
import userupdatekeys.MarketingNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import userupdatekeys.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import verifysmskeys.VerifySMSViewModel_HiltModules_KeyModule_ProvideFactory;
import whatsnewkeys.WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory;

import com.landavo.base.v5.activity.appfeedback.AppFeedbackForm;
import com.landavo.base.v5.activity.appfeedback.SelectATripActivity;
import com.landavo.base.v5.activity.appfeedback.viewmodel.AppFeedbackViewModel;
import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.booking.NewDispatchActivity_MembersInjector;
import com.landavo.base.v5.activity.booking.NoJobActivity;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity_MembersInjector;
import com.landavo.base.v5.activity.booking.bookinghistory.BookingHistoryComposeActivity;
import com.landavo.base.v5.activity.booking.bookinghistory.TripDetailsComposeActivity;
import com.landavo.base.v5.activity.booking.bookinghistory.TripDetailsComposeActivity_MembersInjector;
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsViewModel;
import com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripListViewModel;
import com.landavo.base.v5.activity.booking.hail.EnterDriverIdActivity;
import com.landavo.base.v5.activity.booking.hail.HailDriverInfoActivity;
import com.landavo.base.v5.activity.booking.hail.StreetHailActivity;
import com.landavo.base.v5.activity.booking.hail.StreetHailActivity_MembersInjector;
import com.landavo.base.v5.activity.booking.hail.StreetHailInstruction;
import com.landavo.base.v5.activity.booking.hail.viewmodel.HailDriverInfoViewModel;
import com.landavo.base.v5.activity.booking.hail.viewmodel.HailDriverInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel;
import com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen_MembersInjector;
import com.landavo.base.v5.activity.booking.homescreen.CustomMapFragment;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment_MembersInjector;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithDrawer;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenWithMap;
import com.landavo.base.v5.activity.booking.nojob.viewmodel.NoJobViewModel;
import com.landavo.base.v5.activity.help.HelpActivity;
import com.landavo.base.v5.activity.help.HelpActivity_MembersInjector;
import com.landavo.base.v5.activity.help.HelpListActivity;
import com.landavo.base.v5.activity.help.viewmodel.HelpDetailViewModel;
import com.landavo.base.v5.activity.help.viewmodel.HelpListViewModel;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.multistops.AddStopActivity;
import com.landavo.base.v5.activity.multistops.AddStopActivity_MembersInjector;
import com.landavo.base.v5.activity.payment.AddCard;
import com.landavo.base.v5.activity.payment.AddCard_MembersInjector;
import com.landavo.base.v5.activity.payment.DisplayCardActivity;
import com.landavo.base.v5.activity.payment.PaymentHandler;
import com.landavo.base.v5.activity.payment.addcard.AddCardActivity;
import com.landavo.base.v5.activity.payment.addcard.AddCardActivity_MembersInjector;
import com.landavo.base.v5.activity.payment.addcard.CardScannerActivity;
import com.landavo.base.v5.activity.payment.addcard.CardScannerViewModel;
import com.landavo.base.v5.activity.payment.addcard.CardScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.payment.addcard.MFAWebActivity;
import com.landavo.base.v5.activity.payment.addcard.viewmodel.AddCardViewModel;
import com.landavo.base.v5.activity.payment.addcard.viewmodel.MFAWebViewModel;
import com.landavo.base.v5.activity.payment.cardlist.PaymentCardListActivity;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.payment.paymentchoice.PaymentChoiceActivity;
import com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel;
import com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.landavo.base.v5.activity.ratings.TripRatingActivity;
import com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel;
import com.landavo.base.v5.activity.survey.CancelledSurveyActivity;
import com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel;
import com.landavo.base.v5.activity.user.SignInFormActivity;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.activity.user.Splash_MembersInjector;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.WinPage;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesActivity;
import com.landavo.base.v5.activity.user.countrycodes.viewmodel.CountryCodeViewModel;
import com.landavo.base.v5.activity.user.mobile.MobileNumberActivity;
import com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel;
import com.landavo.base.v5.activity.user.promocode.viewmodel.PromoCodeViewModel;
import com.landavo.base.v5.activity.user.signin.AuthViewModel;
import com.landavo.base.v5.activity.user.signup.CreateAccountActivity;
import com.landavo.base.v5.activity.user.signup.CreateProfileActivity;
import com.landavo.base.v5.activity.user.signup.viewmodel.CreateAccountViewModel;
import com.landavo.base.v5.activity.user.signup.viewmodel.CreateProfileViewModel;
import com.landavo.base.v5.activity.user.splash.viewmodel.SplashViewModel;
import com.landavo.base.v5.activity.user.update.AssistanceAnimalActivity;
import com.landavo.base.v5.activity.user.update.ChangeCredentialActivity;
import com.landavo.base.v5.activity.user.update.ChangeMobileNumberActivity;
import com.landavo.base.v5.activity.user.update.DeleteAccountActivity;
import com.landavo.base.v5.activity.user.update.ForgotPasswordActivity;
import com.landavo.base.v5.activity.user.update.MarketingNotificationActivity;
import com.landavo.base.v5.activity.user.update.ProfileActivity;
import com.landavo.base.v5.activity.user.update.ProfileActivity_MembersInjector;
import com.landavo.base.v5.activity.user.update.SubsidySchemeActivity;
import com.landavo.base.v5.activity.user.update.UserProfileActivity;
import com.landavo.base.v5.activity.user.update.viewmodel.AssistanceAnimalViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.ChangeMobileNumberViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.DeleteAccountViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.MarketingNotificationViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.ProfileViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel;
import com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel;
import com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel;
import com.landavo.base.v5.activity.whatsnew.WhatsNewActivity;
import com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel;
import com.landavo.base.v5.base.BaseActivity_MembersInjector;
import com.landavo.base.v5.base.BaseFragment;
import com.landavo.base.v5.base.BaseFragment_MembersInjector;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.base.capabilities.implementation.AppStateInfoImplementation;
import com.landavo.base.v5.chastel.DriverNotesActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity;
import com.landavo.base.v5.chastel.addDriver.ViewAddPreferredDriver;
import com.landavo.base.v5.chastel.replaceDriver.ReplaceDriverListActivity;
import com.landavo.base.v5.chastel.selectDrivers.SelectDriverActivity;
import com.landavo.base.v5.chastel.selectDrivers.viewmodel.SelectDriverForTripViewModel;
import com.landavo.base.v5.chastel.viewmodel.AddPreferredDriverViewModel;
import com.landavo.base.v5.chastel.viewmodel.DriverNotesViewModel;
import com.landavo.base.v5.chastel.viewmodel.MyDriverViewModel;
import com.landavo.base.v5.chastel.viewmodel.ReplaceDriverViewModel;
import com.landavo.base.v5.chastel.viewmodel.ViewDriverViewModel;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.di.ApiModule_ProvideAccountApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideAppApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideBookingApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideCabsApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideDriverApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideGPayApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideGeoApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideGsonFactory;
import com.landavo.base.v5.di.ApiModule_ProvideHailApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideMpsApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideMpsOkHttpClientFactory;
import com.landavo.base.v5.di.ApiModule_ProvideMpsRetrofitFactory;
import com.landavo.base.v5.di.ApiModule_ProvideOkHttpClientFactory;
import com.landavo.base.v5.di.ApiModule_ProvidePassApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvidePassOkHttpClientFactory;
import com.landavo.base.v5.di.ApiModule_ProvidePassRetrofitFactory;
import com.landavo.base.v5.di.ApiModule_ProvidePaymentApiServiceFactory;
import com.landavo.base.v5.di.ApiModule_ProvideRetrofitFactory;
import com.landavo.base.v5.di.ApiModule_ProvideSurveyApiServiceFactory;
import com.landavo.base.v5.di.FirstServiceModule_ProvideFirstServiceFactory;
import com.landavo.base.v5.di.PreferencesModule;
import com.landavo.base.v5.di.PreferencesModule_ProvideSharedPreferencesFactory;
import com.landavo.base.v5.di.SecondServiceModule_ProvideSecondServiceFactory;
import com.landavo.base.v5.di.initializer.AppLaunchInitializer;
import com.landavo.base.v5.getaddress.GetAddressActivity;
import com.landavo.base.v5.getaddress.GetAddressActivity_MembersInjector;
import com.landavo.base.v5.getaddress.GetDestinationActivity;
import com.landavo.base.v5.getaddress.GetDestinationActivity_MembersInjector;
import com.landavo.base.v5.getaddress.PinOnMapActivity;
import com.landavo.base.v5.getaddress.PinOnMapActivity_MembersInjector;
import com.landavo.base.v5.getaddress.airportpickup.GetAirportAddressActivity;
import com.landavo.base.v5.getaddress.oblevio.CuratedLocationActivity;
import com.landavo.base.v5.getaddress.oblevio.viewmodel.CuratedLocationViewModel;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.receiver.MyStatusWidgetProvider;
import com.landavo.base.v5.receiver.MyStatusWidgetProvider_MembersInjector;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.GPayApiService;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;
import com.landavo.base.v5.retrofit.account.AccountApiFacade;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.landavo.base.v5.retrofit.app.AppApiFacade;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.landavo.base.v5.retrofit.booking.BookingApiFacade;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.geo.GeoApiFacade;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.hail.HailApiService;
import com.landavo.base.v5.retrofit.pass.PassApiFacade;
import com.landavo.base.v5.retrofit.pass.PassApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiFacade;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.landavo.base.v5.service.UpdateStatusWidgetService;
import com.landavo.base.v5.service.UpdateStatusWidgetService_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import com.landavo.base.v5.activity.core.ActivityComponentBuilder;
import com.landavo.base.v5.activity.core.ActivityRetainedComponentBuilder;
import com.landavo.base.v5.activity.core.FragmentComponentBuilder;
import com.landavo.base.v5.activity.core.ServiceComponentBuilder;
import com.landavo.base.v5.activity.core.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and raw warnings come from the (T) casts in every SwitchingProvider.get and from
 * the raw Provider casts in getHiltViewModelMap. Both rely on each provider id and map key being
 * paired with the right type by hand, which the compiler cannot verify.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Each call returns a new builder, and each build on it yields an independent graph. Two graphs
  // never share their DoubleCheck singletons, so they would hold separate OkHttp clients, Retrofit
  // instances and SharedPreferences handles.
  public static AppComponentBuilder newAppComponentBuilder() {
    return new AppComponentBuilder();
  }

  // Collects the modules the root component needs. Only the application context module must be
  // supplied. The other two are created with their no-argument constructors when build finds them
  // unset.
  public static final class AppComponentBuilder {
    /**
     * This module is required. If it is still null when build runs,
     * Preconditions.checkBuilderRequirement throws an IllegalStateException that names
     * ApplicationContextModule.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * No setter in this builder assigns this field or apiModule below. build therefore always
     * replaces both nulls with freshly constructed modules.
     */
    private PreferencesModule preferencesModule;

    private ApiModule apiModule;

    private AppComponentBuilder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException from checkNotNull, not later
     * in build. A second call replaces the module from the first call. The builder is returned so
     * calls can be chained.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The application's name for applicationContextModule (CabsBaseApplication sets the context
     * module through it).
     */
    public AppComponentBuilder appModule(ApplicationContextModule applicationContextModule) {
      // Delegating keeps the null check in one place, so a null module passed under this name
      // fails exactly as it does through applicationContextModule.
      return applicationContextModule(applicationContextModule);
    }

    /**
     * Validates the required module, fills in defaults and constructs the root. Calling build
     * twice on one builder gives two separate graphs that share the same module objects but none
     * of the cached singletons.
     */
    public AppComponent build() {
      // This check must come before the defaults and the constructor. Without it, a missing
      // context would only surface later as a NullPointerException, when a provider first asks the
      // module for a Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The constructor only creates provider objects. No client, service or preference file is
      // touched until something calls get on a provider.
      return new AppComponentImpl(applicationContextModule, preferencesModule, apiModule);
    }
  }

  // Root component implementation. The twenty-two Provider fields below are the only cached state
  // in the whole graph. Every other object is built by a private factory method that reads these
  // providers, and the child components call those same methods through their appComponentImpl
  // reference.
  private static final class AppComponentImpl extends AppComponent {
    /**
     * Declared first but assigned last in initialize. Declaration order does not matter, because
     * providers read one another's fields only when get runs, and that happens after initialize
     * has set every field.
     */
    private Provider<SurveyApiService> surveyApiServiceProvider;

    /**
     * Client for the default Retrofit (id 1), which nine API services share: payment, booking,
     * cabs, app, driver, account, geo, hail and survey.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * One Gson instance shared by all three Retrofit builders (ids 1, 5 and 9), built from the
     * application context.
     */
    private Provider<Gson> gsonProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<PaymentApiService> paymentApiServiceProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Client for the MPS Retrofit. Besides the request interceptor that every client gets, it
     * carries an MPS header interceptor that reads shared preferences, so building it also builds
     * the SharedPreferences provider (id 7).
     */
    private Provider<OkHttpClient> mpsOkHttpClientProvider;

    private Provider<Retrofit> mpsRetrofitProvider;

    /**
     * MPS service, built on the MPS Retrofit. The GPay service (id 13) sits on that same Retrofit
     * rather than on the default one.
     */
    private Provider<MPSApiService> mpsApiServiceProvider;

    /**
     * Client for the pass Retrofit. Its second interceptor is a PassOcpHeaderInterceptor created
     * with no arguments, so unlike the MPS client it does not depend on preferences.
     */
    private Provider<OkHttpClient> passOkHttpClientProvider;

    private Provider<Retrofit> passRetrofitProvider;

    private Provider<PassApiService> passApiServiceProvider;

    private Provider<BookingApiService> bookingApiServiceProvider;

    private Provider<CabsApiService> cabsApiServiceProvider;

    private Provider<GPayApiService> gPayApiServiceProvider;

    private Provider<AppApiService> appApiServiceProvider;

    private Provider<DriverApiService> driverApiServiceProvider;

    /**
     * Both service objects come from static module methods that take no arguments. They are cached
     * here, so every view model, activity and fragment that asks for them receives the same two
     * instances.
     */
    private Provider<SecondService> secondServiceProvider;

    private Provider<FirstService> firstServiceProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<GeoApiService> geoApiServiceProvider;

    private Provider<HailApiService> hailApiServiceProvider;

    /**
     * Self-reference handed to every SwitchingProvider and child builder so they can call this
     * root's private factory methods and read its provider fields. As a final field with an
     * initializer, it is already set when the constructor calls initialize.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The three module references are kept because the switching providers pass them to the module
     * factory methods each time a provider is first resolved.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final PreferencesModule preferencesModule;

    /**
     * Modules are stored before initialize runs. initialize only allocates provider wrappers, so
     * the order of these assignments matters only in that every field must be set before the first
     * get call anywhere in the graph.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        PreferencesModule preferencesModuleParam, ApiModule apiModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      this.preferencesModule = preferencesModuleParam;
      initialize(applicationContextModuleParam, preferencesModuleParam, apiModuleParam);
    }

    /**
     * Creates a new facade on every call, each wrapping the single cached AccountApiService. The
     * first call anywhere also builds the default OkHttp, Gson and Retrofit chain (ids 2, 3, 1)
     * through provider 18.
     */
    private AccountApiFacade accountApiFacade() {
      return new AccountApiFacade(accountApiServiceProvider.get());
    }

    /**
     * A new repository on each call. Every account use case built in ViewModelComponentImpl calls
     * this, so a view model with three account use cases holds three repository objects that share
     * one AccountApiService.
     */
    private AccountRepositoryImpl accountRepositoryImpl() {
      return new AccountRepositoryImpl(accountApiServiceProvider.get());
    }

    private AppApiFacade appApiFacade() {
      return new AppApiFacade(appApiServiceProvider.get());
    }

    private AppRepositoryImpl appRepositoryImpl() {
      return new AppRepositoryImpl(appApiServiceProvider.get());
    }

    /**
     * Needs a payment facade, a pass facade and a preferences helper, so resolving it builds all
     * three HTTP stacks if none is cached yet. The payment facade pulls ids 0→1→2,3 and 4→5→6→7,
     * and the pass facade pulls ids 8→9→10. Only the first resolution does this work; afterwards
     * every service comes from the DoubleCheck caches.
     */
    private AppStateInfoImplementation appStateInfoImplementation() {
      return new AppStateInfoImplementation(paymentApiFacade(), passApiFacade(), sharedPreferencesHelper());
    }

    /**
     * A new facade per call, built from the application context and the cached booking service (id
     * 11). The widget provider, the widget service, two activities and HomeFragment each receive
     * their own BookingApiFacade object.
     */
    private BookingApiFacade bookingApiFacade() {
      return new BookingApiFacade(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bookingApiServiceProvider.get());
    }

    private BookingRepositoryImpl bookingRepositoryImpl() {
      return new BookingRepositoryImpl(bookingApiServiceProvider.get());
    }

    /**
     * A new interceptor per call. It is called from ids 2, 6 and 10, so each of the three OkHttp
     * clients gets its own instance. Because those clients are cached, that is three instances for
     * the life of the graph.
     */
    private CustomRequestInterceptor customRequestInterceptor() {
      return new CustomRequestInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DriverApiFacade driverApiFacade() {
      return new DriverApiFacade(driverApiServiceProvider.get());
    }

    /**
     * Trip data is served from the booking API service (id 11); there is no separate trip service
     * provider.
     */
    private TripRepositoryImpl tripRepositoryImpl() {
      return new TripRepositoryImpl(bookingApiServiceProvider.get());
    }

    private GeoApiFacade geoApiFacade() {
      return new GeoApiFacade(geoApiServiceProvider.get());
    }

    private GeoRepositoryImpl geoRepositoryImpl() {
      return new GeoRepositoryImpl(geoApiServiceProvider.get());
    }

    /**
     * The worker factory is given an empty ImmutableMap, so it holds no entries for any worker
     * class. It is built anew on each call, but the only caller injects it into CabsApplication.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Allocates all twenty-two root providers, ids 0 to 21, each used exactly once. Nothing is
     * constructed here. Each DoubleCheck wrapper builds its object on the first get and returns
     * that same object afterwards, using double-checked locking, so concurrent first calls still
     * produce one instance.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final PreferencesModule preferencesModuleParam, final ApiModule apiModuleParam) {
      // Default HTTP stack. id 2 builds the client from a request interceptor, id 3 builds Gson
      // from the context, and id 1 builds Retrofit from those two. The payment service (id 0) is
      // the first of the nine services that sit on that Retrofit.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 2));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 3));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 1));
      this.paymentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApiService>(appComponentImpl, 0));
      // SharedPreferences is cached here, while SharedPreferencesHelper is not. Every helper the
      // graph builds wraps this one preferences object.
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 7));
      // MPS stack. id 6 is the client, id 5 the Retrofit that also reuses Gson from id 3, and id 4
      // the MPS service. This Retrofit instance is distinct from the default one, even though both
      // are Provider<Retrofit>.
      this.mpsOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 6));
      this.mpsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 5));
      this.mpsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MPSApiService>(appComponentImpl, 4));
      // Pass stack. id 10 is the client, id 9 the Retrofit and id 8 the pass service. It is the
      // third independent OkHttp and Retrofit pair in the graph.
      this.passOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 10));
      this.passRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 9));
      this.passApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PassApiService>(appComponentImpl, 8));
      // Services on the default Retrofit (ids 11, 12, 14, 15 and 18–21), apart from GPay at id 13,
      // which uses the MPS Retrofit.
      this.bookingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookingApiService>(appComponentImpl, 11));
      this.cabsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CabsApiService>(appComponentImpl, 12));
      this.gPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GPayApiService>(appComponentImpl, 13));
      this.appApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppApiService>(appComponentImpl, 14));
      this.driverApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DriverApiService>(appComponentImpl, 15));
      this.secondServiceProvider = DoubleCheck.provider(new SwitchingProvider<SecondService>(appComponentImpl, 16));
      this.firstServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirstService>(appComponentImpl, 17));
      this.accountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiService>(appComponentImpl, 18));
      this.geoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeoApiService>(appComponentImpl, 19));
      this.hailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HailApiService>(appComponentImpl, 20));
      this.surveyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyApiService>(appComponentImpl, 21));
    }

    /**
     * Fills AppLaunchInitializer's fields. appStateInfoImplementation is resolved before
     * launchHelper, so on a cold graph this is the call that first builds all three HTTP stacks
     * and the preferences. The annotation allows callers to ignore the returned instance.
     */
    @CanIgnoreReturnValue
    private AppLaunchInitializer injectAppLaunchInitializer(AppLaunchInitializer instance) {
      AppLaunchInitializer_MembersInjector.injectAppStateInfo(instance, appStateInfoImplementation());
      AppLaunchInitializer_MembersInjector.injectLaunchHelper(instance, launchHelper());
      return instance;
    }

    /**
     * The only field injected into CabsApplication is the worker factory, which carries an empty
     * worker map.
     */
    @CanIgnoreReturnValue
    private CabsApplication injectCabsApplication2(CabsApplication instance) {
      CabsApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * The widget provider receives a new BookingApiFacade, which pulls the default HTTP stack
     * through provider 11 if it is not yet built.
     */
    @CanIgnoreReturnValue
    private MyStatusWidgetProvider injectMyStatusWidgetProvider(MyStatusWidgetProvider instance) {
      MyStatusWidgetProvider_MembersInjector.injectBookingApiFacade(instance, bookingApiFacade());
      return instance;
    }

    /**
     * A new helper per call, holding only the application context. Its one caller is
     * injectAppLaunchInitializer.
     */
    private LaunchHelper launchHelper() {
      return new LaunchHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built anew each time it is called, but its only caller is id 6, which runs once per graph
     * because of DoubleCheck. Resolving it pulls SharedPreferences (id 7) through
     * sharedPreferencesHelper.
     */
    private MPSOcpHeaderInterceptor mpsOcpHeaderInterceptor() {
      return new MPSOcpHeaderInterceptor(sharedPreferencesHelper());
    }

    /**
     * The only repository that depends on two services: the driver service (id 15) and the cabs
     * service (id 12). Both live on the default Retrofit, so they share one OkHttp client.
     */
    private DriverRepositoryImpl driverRepositoryImpl() {
      return new DriverRepositoryImpl(driverApiServiceProvider.get(), cabsApiServiceProvider.get());
    }

    /**
     * A new pass facade per call, built from the context and the cached pass service. Its first
     * use builds the pass stack (ids 8, 9, 10).
     */
    private PassApiFacade passApiFacade() {
      return new PassApiFacade(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), passApiServiceProvider.get());
    }

    private PassRepositoryImpl passRepositoryImpl() {
      return new PassRepositoryImpl(passApiServiceProvider.get());
    }

    /**
     * Touches the default payment service (id 0), the MPS service (id 4) and preferences, so its
     * first call can build two HTTP stacks at once. A new facade object is returned every time,
     * while the services inside it are shared.
     */
    private PaymentApiFacade paymentApiFacade() {
      return new PaymentApiFacade(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), paymentApiServiceProvider.get(), mpsApiServiceProvider.get(), sharedPreferencesHelper());
    }

    /**
     * The payment repository combines the default-stack payment service and the MPS-stack service.
     * Every payment use case therefore depends on both HTTP stacks.
     */
    private PaymentRepositoryImpl paymentRepositoryImpl() {
      return new PaymentRepositoryImpl(paymentApiServiceProvider.get(), mpsApiServiceProvider.get());
    }

    /**
     * A new helper on every call, each wrapping the same cached SharedPreferences (id 7). Any
     * field a helper keeps in memory is private to the caller that received that helper. Only what
     * is written to the preferences is visible to all callers.
     */
    private SharedPreferencesHelper sharedPreferencesHelper() {
      return new SharedPreferencesHelper(sharedPreferencesProvider.get());
    }

    private HailRepositoryImpl hailRepositoryImpl() {
      return new HailRepositoryImpl(hailApiServiceProvider.get());
    }

    /**
     * Survey facade and repository both wrap the single survey service (id 21) on the default
     * Retrofit.
     */
    private SurveyApiApiFacade surveyApiApiFacade() {
      return new SurveyApiApiFacade(surveyApiServiceProvider.get());
    }

    private SurveyRepositoryImpl surveyRepositoryImpl() {
      return new SurveyRepositoryImpl(surveyApiServiceProvider.get());
    }

    /**
     * Driver tracking is read through the driver service (id 15), the same service
     * DriverRepositoryImpl uses.
     */
    private DriverTrackingRepositoryImpl driverTrackingRepositoryImpl() {
      return new DriverTrackingRepositoryImpl(driverApiServiceProvider.get());
    }

    /**
     * Public accessors for callers outside Hilt injection. The repositories and the helper are new
     * objects on each call. firstService and secondService below return the cached singletons.
     */
    @Override
    public DriverRepositoryImpl driverRepository() {
      return driverRepositoryImpl();
    }

    @Override
    public AccountRepositoryImpl accountRepository() {
      return accountRepositoryImpl();
    }

    @Override
    public SharedPreferencesHelper preferencesHelper() {
      return sharedPreferencesHelper();
    }

    @Override
    public TripRepositoryImpl tripRepository() {
      return tripRepositoryImpl();
    }

    @Override
    public FirstService firstService() {
      return firstServiceProvider.get();
    }

    @Override
    public SecondService secondService() {
      return secondServiceProvider.get();
    }

    /**
     * Each call returns a fresh builder tied to this root. The service instance must still be
     * supplied before build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public void inject(AppLaunchInitializer appLaunchInitializer) {
      injectAppLaunchInitializer(appLaunchInitializer);
    }

    /**
     * An immutable empty set on every call. Nothing in this component contributes any Boolean to
     * it.
     */
    @Override
    public Set<Boolean> getSetOfBoolean() {
      return ImmutableSet.of();
    }

    @Override
    public void injectCabsApplication(CabsApplication cabsApplication) {
      injectCabsApplication2(cabsApplication);
    }

    @Override
    public void injectStatusWidgetProvider(MyStatusWidgetProvider statusWidgetProvider) {
      injectMyStatusWidgetProvider(statusWidgetProvider);
    }

    /**
     * Each call creates a builder, and each build gives a new retained component with its own
     * lifecycle object. Retained components never share state with one another, only with this
     * root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    /**
     * A single Provider class serves every root binding. The id passed at construction picks one
     * case in get, and the (T) cast trusts that this id matches the field's declared type. Pairing
     * id 2 with a Provider<Retrofit>, for instance, would pass here and fail with a
     * ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases read other providers from the root at call time, so resolution is recursive. A
        // cycle among ids would recurse until the stack overflows or DoubleCheck rejects the
        // reentrant call. The shown ids form no cycle: services depend on Retrofits, Retrofits on
        // clients and Gson, and clients on interceptors and preferences.
        switch (id) {
          case 0:
          // Worked trace for the first get on id 0: retrofitProvider (id 1) calls
          // okHttpClientProvider (id 2), which builds a client around a new
          // CustomRequestInterceptor, then gsonProvider (id 3). Retrofit is built, then the
          // payment service. A later get on id 11 reaches only the cached Retrofit.
          return (T) ApiModule_ProvidePaymentApiServiceFactory.providePaymentApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 1:
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(appComponentImpl.apiModule, appComponentImpl.okHttpClientProvider.get(), appComponentImpl.gsonProvider.get());

          case 2:
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponentImpl.apiModule, appComponentImpl.customRequestInterceptor());

          case 3:
          // Gson is built from the application context, which the context module supplies each
          // time it is asked.
          return (T) ApiModule_ProvideGsonFactory.provideGson(appComponentImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 4:
          return (T) ApiModule_ProvideMpsApiServiceFactory.provideMpsApiService(appComponentImpl.apiModule, appComponentImpl.mpsRetrofitProvider.get());

          case 5:
          return (T) ApiModule_ProvideMpsRetrofitFactory.provideMpsRetrofit(appComponentImpl.apiModule, appComponentImpl.mpsOkHttpClientProvider.get(), appComponentImpl.gsonProvider.get());

          case 6:
          // Order of arguments follows the module method: the request interceptor first, then the
          // MPS header interceptor. Building the latter resolves SharedPreferences, so id 6
          // depends on id 7.
          return (T) ApiModule_ProvideMpsOkHttpClientFactory.provideMpsOkHttpClient(appComponentImpl.apiModule, appComponentImpl.customRequestInterceptor(), appComponentImpl.mpsOcpHeaderInterceptor());

          case 7:
          // The preferences module turns the application context into the single cached
          // SharedPreferences that every helper wraps.
          return (T) PreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 8:
          return (T) ApiModule_ProvidePassApiServiceFactory.providePassApiService(appComponentImpl.apiModule, appComponentImpl.passRetrofitProvider.get());

          case 9:
          return (T) ApiModule_ProvidePassRetrofitFactory.providePassRetrofit(appComponentImpl.apiModule, appComponentImpl.passOkHttpClientProvider.get(), appComponentImpl.gsonProvider.get());

          case 10:
          // The pass client uses a new PassOcpHeaderInterceptor with no arguments, so unlike id 6
          // it needs no preferences.
          return (T) ApiModule_ProvidePassOkHttpClientFactory.providePassOkHttpClient(appComponentImpl.apiModule, appComponentImpl.customRequestInterceptor(), new PassOcpHeaderInterceptor());

          case 11:
          return (T) ApiModule_ProvideBookingApiServiceFactory.provideBookingApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 12:
          return (T) ApiModule_ProvideCabsApiServiceFactory.provideCabsApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 13:
          // GPay is built on the MPS Retrofit (id 5), so it shares the MPS client and its extra
          // header interceptor.
          return (T) ApiModule_ProvideGPayApiServiceFactory.provideGPayApiService(appComponentImpl.apiModule, appComponentImpl.mpsRetrofitProvider.get());

          case 14:
          return (T) ApiModule_ProvideAppApiServiceFactory.provideAppApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 15:
          return (T) ApiModule_ProvideDriverApiServiceFactory.provideDriverApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 16:
          // Neither service takes any input. Each module method runs once per graph because the
          // DoubleCheck wrapper caches its result.
          return (T) SecondServiceModule_ProvideSecondServiceFactory.provideSecondService();

          case 17:
          return (T) FirstServiceModule_ProvideFirstServiceFactory.provideFirstService();

          case 18:
          return (T) ApiModule_ProvideAccountApiServiceFactory.provideAccountApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 19:
          return (T) ApiModule_ProvideGeoApiServiceFactory.provideGeoApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 20:
          return (T) ApiModule_ProvideHailApiServiceFactory.provideHailApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          case 21:
          return (T) ApiModule_ProvideSurveyApiServiceFactory.provideSurveyApiService(appComponentImpl.apiModule, appComponentImpl.retrofitProvider.get());

          // Any id outside 0 to 21 fails at the first get, not at construction, so a bad id in
          // initialize shows up only when that binding is first used.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Child component created per Android Service through ServiceComponentBuilderImpl. Its one
  // injection target takes a booking facade from the root.
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private UpdateStatusWidgetService injectUpdateStatusWidgetService2(UpdateStatusWidgetService instance) {
      // Each injected service object gets its own BookingApiFacade, while the BookingApiService
      // behind it is the root's cached instance.
      UpdateStatusWidgetService_MembersInjector.injectBookingApiFacade(instance, appComponentImpl.bookingApiFacade());
      return instance;
    }

    @Override
    public void injectUpdateStatusWidgetService(UpdateStatusWidgetService updateStatusWidgetService) {
      injectUpdateStatusWidgetService2(updateStatusWidgetService);
    }
  }

  // Child component that outlives configuration changes of an activity. It caches one
  // ActivityRetainedLifecycle and hands out activity component builders that carry a reference to
  // itself.
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private void initialize() {
      // Wrapping in DoubleCheck makes getActivityRetainedLifecycle return the same object for the
      // life of this component, which is the basis on which retained-scope callbacks can be
      // tracked.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on every call. Every activity component built from it shares this retained
      // component and therefore this one lifecycle object.
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching pattern as the root, with only id 0 defined. The extra component references
     * are stored for symmetry with the other providers but the single case does not read them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 is rejected with an AssertionError at get time.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The lifecycle object comes from Hilt's own lifecycle module, which takes no arguments
        // from this graph.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  // One instance is built per view-model creation request, through ViewModelComponentBuilderImpl,
  // from a SavedStateHandle and a ViewModelLifecycle. Its providers are not wrapped in
  // DoubleCheck, so each get constructs a new view model along with new use cases and
  // repositories. Only the services and SharedPreferences underneath come from the root caches.
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private Provider<AddCardViewModel> addCardViewModelProvider;

    private Provider<AddPreferredDriverViewModel> addPreferredDriverViewModelProvider;

    private Provider<AppFeedbackViewModel> appFeedbackViewModelProvider;

    private Provider<AssistanceAnimalViewModel> assistanceAnimalViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CancelSurveyViewModel> cancelSurveyViewModelProvider;

    private Provider<CardScannerViewModel> cardScannerViewModelProvider;

    private Provider<ChangeCredentialViewModel> changeCredentialViewModelProvider;

    private Provider<ChangeMobileNumberViewModel> changeMobileNumberViewModelProvider;

    private Provider<CountryCodeViewModel> countryCodeViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CreateProfileViewModel> createProfileViewModelProvider;

    private Provider<CuratedLocationViewModel> curatedLocationViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DisplayCardViewModel> displayCardViewModelProvider;

    private Provider<DriverNotesViewModel> driverNotesViewModelProvider;

    private Provider<ForgotCredentialViewModel> forgotCredentialViewModelProvider;

    private Provider<HailDriverInfoViewModel> hailDriverInfoViewModelProvider;

    private Provider<HelpDetailViewModel> helpDetailViewModelProvider;

    private Provider<HelpListViewModel> helpListViewModelProvider;

    private Provider<MFAWebViewModel> mFAWebViewModelProvider;

    private Provider<MarketingNotificationViewModel> marketingNotificationViewModelProvider;

    private Provider<MyDriverViewModel> myDriverViewModelProvider;

    private Provider<NoJobViewModel> noJobViewModelProvider;

    private Provider<PaymentChoiceViewModel> paymentChoiceViewModelProvider;

    private Provider<PaymentListViewModel> paymentListViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    private Provider<ReplaceDriverViewModel> replaceDriverViewModelProvider;

    private Provider<SelectDriverForTripViewModel> selectDriverForTripViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StreetHailDriverViewModel> streetHailDriverViewModelProvider;

    private Provider<StreetHailInstructionViewModel> streetHailInstructionViewModelProvider;

    private Provider<StreetHailViewModel> streetHailViewModelProvider;

    private Provider<SubsidySchemeViewModel> subsidySchemeViewModelProvider;

    private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

    private Provider<TripListViewModel> tripListViewModelProvider;

    private Provider<TripRatingViewModel> tripRatingViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VerifyMobileNumberViewModel> verifyMobileNumberViewModelProvider;

    private Provider<VerifySMSViewModel> verifySMSViewModelProvider;

    private Provider<ViewDriverViewModel> viewDriverViewModelProvider;

    private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    /**
     * Passed to each SwitchingProvider so the provider can call this component's private use-case
     * factory methods.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Every use-case method below returns a new object built on a new repository from the root.
     * Two use cases of the same view model never share a repository instance, only the API service
     * behind it.
     */
    private UserProfileUseCase userProfileUseCase() {
      return new UserProfileUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private ActiveBookingsUseCase activeBookingsUseCase() {
      return new ActiveBookingsUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    private CountryCodeUseCase countryCodeUseCase() {
      return new CountryCodeUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private SplashAccountUseCase splashAccountUseCase() {
      return new SplashAccountUseCase(appComponentImpl.accountRepositoryImpl());
    }

    /**
     * Allocates forty-three providers, ids 0 to 42, in the same order as the map entries in
     * getHiltViewModelMap. The diamond infers each provider's type from its field. Because there
     * is no DoubleCheck, calling get twice on one provider gives two view models.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addCardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.addPreferredDriverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.appFeedbackViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.assistanceAnimalViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.authViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.cancelSurveyViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.cardScannerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.changeCredentialViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.changeMobileNumberViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.countryCodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.createAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.createProfileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.curatedLocationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.displayCardViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.driverNotesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.forgotCredentialViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.hailDriverInfoViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.helpDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.helpListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.mFAWebViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.marketingNotificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.myDriverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.noJobViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.paymentChoiceViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.paymentListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.profileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.promoCodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.replaceDriverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.selectDriverForTripViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.streetHailDriverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.streetHailInstructionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.streetHailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.subsidySchemeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.tripDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.tripListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.tripRatingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.userProfileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.verifyMobileNumberViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.verifySMSViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.viewDriverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.whatsNewViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
    }

    private RemoveCardUseCase removeCardUseCase() {
      return new RemoveCardUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private PreferredDriversUseCase preferredDriversUseCase() {
      return new PreferredDriversUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private ReplaceDriverUseCase replaceDriverUseCase() {
      return new ReplaceDriverUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private LocationLookupUseCase locationLookupUseCase() {
      return new LocationLookupUseCase(appComponentImpl.geoRepositoryImpl());
    }

    private AddCardUseCase addCardUseCase() {
      return new AddCardUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private CardListUseCase cardListUseCase() {
      return new CardListUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private RateBookingUseCase rateBookingUseCase() {
      return new RateBookingUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    private FindDriverUseCase findDriverUseCase() {
      return new FindDriverUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private DriverStatusUseCase driverStatusUseCase() {
      return new DriverStatusUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private ForgotCredentialUseCase forgotCredentialUseCase() {
      return new ForgotCredentialUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private AuthUseCase authUseCase() {
      return new AuthUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private AccountDetailsUseCase accountDetailsUseCase() {
      return new AccountDetailsUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private SubsidySchemeUseCase subsidySchemeUseCase() {
      return new SubsidySchemeUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private SubmitSurveyUseCase submitSurveyUseCase() {
      return new SubmitSurveyUseCase(appComponentImpl.surveyRepositoryImpl());
    }

    private WalletUseCase walletUseCase() {
      return new WalletUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private VerifyMobileNumberUseCase verifyMobileNumberUseCase() {
      return new VerifyMobileNumberUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private TripListUseCase tripListUseCase() {
      return new TripListUseCase(appComponentImpl.tripRepositoryImpl());
    }

    private CreateProfileUseCase createProfileUseCase() {
      return new CreateProfileUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private ChangeCredentialUseCase changeCredentialUseCase() {
      return new ChangeCredentialUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private UpdatePreferencesUseCase updatePreferencesUseCase() {
      return new UpdatePreferencesUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private ProfileUseCase profileUseCase() {
      return new ProfileUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private PassStatusUseCase passStatusUseCase() {
      return new PassStatusUseCase(appComponentImpl.passRepositoryImpl());
    }

    private ChangeMobileNumberUseCase changeMobileNumberUseCase() {
      return new ChangeMobileNumberUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private CardVerificationUseCase cardVerificationUseCase() {
      return new CardVerificationUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private PassCardUseCase passCardUseCase() {
      return new PassCardUseCase(appComponentImpl.passRepositoryImpl());
    }

    private PromoCodeUseCase promoCodeUseCase() {
      return new PromoCodeUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    private DriverRatingUseCase driverRatingUseCase() {
      return new DriverRatingUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private MobileVerificationUseCase mobileVerificationUseCase() {
      return new MobileVerificationUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private AddPreferredDriverUseCase addPreferredDriverUseCase() {
      return new AddPreferredDriverUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private VerifySmsUseCase verifySmsUseCase() {
      return new VerifySmsUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private DriverFeedbackUseCase driverFeedbackUseCase() {
      return new DriverFeedbackUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private DriverDetailsUseCase driverDetailsUseCase() {
      return new DriverDetailsUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private AppConfigUseCase appConfigUseCase() {
      return new AppConfigUseCase(appComponentImpl.appRepositoryImpl());
    }

    private AppStatusUseCase appStatusUseCase() {
      return new AppStatusUseCase(appComponentImpl.appRepositoryImpl());
    }

    private CuratedLocationUseCase curatedLocationUseCase() {
      return new CuratedLocationUseCase(appComponentImpl.geoRepositoryImpl());
    }

    private StreetHailUseCase streetHailUseCase() {
      return new StreetHailUseCase(appComponentImpl.hailRepositoryImpl());
    }

    private CreateAccountUseCase createAccountUseCase() {
      return new CreateAccountUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(appComponentImpl.accountRepositoryImpl());
    }

    private RemovePreferredDriverUseCase removePreferredDriverUseCase() {
      return new RemovePreferredDriverUseCase(appComponentImpl.driverRepositoryImpl());
    }

    private CardDetailsUseCase cardDetailsUseCase() {
      return new CardDetailsUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private TripSelectionUseCase tripSelectionUseCase() {
      return new TripSelectionUseCase(appComponentImpl.tripRepositoryImpl());
    }

    private BookingStatusUseCase bookingStatusUseCase() {
      return new BookingStatusUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    private TripPaymentUseCase tripPaymentUseCase() {
      return new TripPaymentUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private PaymentMethodsUseCase paymentMethodsUseCase() {
      return new PaymentMethodsUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private DefaultPaymentUseCase defaultPaymentUseCase() {
      return new DefaultPaymentUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private TripDriverUseCase tripDriverUseCase() {
      return new TripDriverUseCase(appComponentImpl.driverTrackingRepositoryImpl());
    }

    private CreateBookingUseCase createBookingUseCase() {
      return new CreateBookingUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    private HailDriverUseCase hailDriverUseCase() {
      return new HailDriverUseCase(appComponentImpl.hailRepositoryImpl());
    }

    private PaymentChoiceUseCase paymentChoiceUseCase() {
      return new PaymentChoiceUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    private TripSurveyUseCase tripSurveyUseCase() {
      return new TripSurveyUseCase(appComponentImpl.surveyRepositoryImpl());
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw Provider casts
     * are needed because Provider<AddCardViewModel> is not a subtype of Provider<ViewModel> in
     * Java generics. builderWithExpectedSize(43) sizes the builder for the 43 entries, and build
     * throws IllegalArgumentException if two keys repeat. A view model missing from this map
     * cannot be obtained through it, even if its name appears in getViewModelKeys.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(43).put("com.landavo.base.v5.activity.payment.addcard.viewmodel.AddCardViewModel", ((Provider) addCardViewModelProvider)).put("com.landavo.base.v5.chastel.viewmodel.AddPreferredDriverViewModel", ((Provider) addPreferredDriverViewModelProvider)).put("com.landavo.base.v5.activity.appfeedback.viewmodel.AppFeedbackViewModel", ((Provider) appFeedbackViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.AssistanceAnimalViewModel", ((Provider) assistanceAnimalViewModelProvider)).put("com.landavo.base.v5.activity.user.signin.AuthViewModel", ((Provider) authViewModelProvider)).put("com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel", ((Provider) cancelSurveyViewModelProvider)).put("com.landavo.base.v5.activity.payment.addcard.CardScannerViewModel", ((Provider) cardScannerViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel", ((Provider) changeCredentialViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.ChangeMobileNumberViewModel", ((Provider) changeMobileNumberViewModelProvider)).put("com.landavo.base.v5.activity.user.countrycodes.viewmodel.CountryCodeViewModel", ((Provider) countryCodeViewModelProvider)).put("com.landavo.base.v5.activity.user.signup.viewmodel.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("com.landavo.base.v5.activity.user.signup.viewmodel.CreateProfileViewModel", ((Provider) createProfileViewModelProvider)).put("com.landavo.base.v5.getaddress.oblevio.viewmodel.CuratedLocationViewModel", ((Provider) curatedLocationViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel", ((Provider) displayCardViewModelProvider)).put("com.landavo.base.v5.chastel.viewmodel.DriverNotesViewModel", ((Provider) driverNotesViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel", ((Provider) forgotCredentialViewModelProvider)).put("com.landavo.base.v5.activity.booking.hail.viewmodel.HailDriverInfoViewModel", ((Provider) hailDriverInfoViewModelProvider)).put("com.landavo.base.v5.activity.help.viewmodel.HelpDetailViewModel", ((Provider) helpDetailViewModelProvider)).put("com.landavo.base.v5.activity.help.viewmodel.HelpListViewModel", ((Provider) helpListViewModelProvider)).put("com.landavo.base.v5.activity.payment.addcard.viewmodel.MFAWebViewModel", ((Provider) mFAWebViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.MarketingNotificationViewModel", ((Provider) marketingNotificationViewModelProvider)).put("com.landavo.base.v5.chastel.viewmodel.MyDriverViewModel", ((Provider) myDriverViewModelProvider)).put("com.landavo.base.v5.activity.booking.nojob.viewmodel.NoJobViewModel", ((Provider) noJobViewModelProvider)).put("com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel", ((Provider) paymentChoiceViewModelProvider)).put("com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel", ((Provider) paymentListViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.landavo.base.v5.activity.user.promocode.viewmodel.PromoCodeViewModel", ((Provider) promoCodeViewModelProvider)).put("com.landavo.base.v5.chastel.viewmodel.ReplaceDriverViewModel", ((Provider) replaceDriverViewModelProvider)).put("com.landavo.base.v5.chastel.selectDrivers.viewmodel.SelectDriverForTripViewModel", ((Provider) selectDriverForTripViewModelProvider)).put("com.landavo.base.v5.activity.user.splash.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel", ((Provider) streetHailDriverViewModelProvider)).put("com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel", ((Provider) streetHailInstructionViewModelProvider)).put("com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel", ((Provider) streetHailViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel", ((Provider) subsidySchemeViewModelProvider)).put("com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsViewModel", ((Provider) tripDetailsViewModelProvider)).put("com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripListViewModel", ((Provider) tripListViewModelProvider)).put("com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel", ((Provider) tripRatingViewModelProvider)).put("com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel", ((Provider) verifyMobileNumberViewModelProvider)).put("com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel", ((Provider) verifySMSViewModelProvider)).put("com.landavo.base.v5.chastel.viewmodel.ViewDriverViewModel", ((Provider) viewDriverViewModelProvider)).put("com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel", ((Provider) whatsNewViewModelProvider)).build();
    }

    /**
     * View-model switching provider. The id picks a constructor call, and the result is never
     * cached. Adding a view model needs a field, an id in initialize, a case here, a map entry and
     * a key in ActivityComponentImpl.getViewModelKeys.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.landavo.base.v5.activity.payment.addcard.viewmodel.AddCardViewModel
          // Arguments are passed in the view model's constructor order. The two services and the
          // helper come from the root, and the three payment use cases each get their own
          // PaymentRepositoryImpl.
          return (T) new AddCardViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.addCardUseCase(), viewModelComponentImpl.cardListUseCase(), viewModelComponentImpl.cardVerificationUseCase());

          case 1: // com.landavo.base.v5.chastel.viewmodel.AddPreferredDriverViewModel
          return (T) new AddPreferredDriverViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.findDriverUseCase(), viewModelComponentImpl.addPreferredDriverUseCase());

          case 2: // com.landavo.base.v5.activity.appfeedback.viewmodel.AppFeedbackViewModel
          // This constructor takes the preferences helper first, unlike most others here. The
          // order follows each view model's own signature, so the argument order must not be made
          // uniform.
          return (T) new AppFeedbackViewModel(appComponentImpl.sharedPreferencesHelper(), appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.tripSelectionUseCase());

          case 3: // com.landavo.base.v5.activity.user.update.viewmodel.AssistanceAnimalViewModel
          return (T) new AssistanceAnimalViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.updatePreferencesUseCase());

          case 4: // com.landavo.base.v5.activity.user.signin.AuthViewModel
          // Eleven arguments. Building this view model resolves the account, geo, payment, MPS,
          // app, booking and driver services, so on a cold graph it builds the default and MPS
          // HTTP stacks plus the preferences.
          return (T) new AuthViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.authUseCase(), viewModelComponentImpl.locationLookupUseCase(), viewModelComponentImpl.paymentMethodsUseCase(), viewModelComponentImpl.appStatusUseCase(), viewModelComponentImpl.activeBookingsUseCase(), viewModelComponentImpl.bookingStatusUseCase(), viewModelComponentImpl.preferredDriversUseCase(), viewModelComponentImpl.accountDetailsUseCase());

          case 5: // com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel
          return (T) new CancelSurveyViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.submitSurveyUseCase());

          case 6: // com.landavo.base.v5.activity.payment.addcard.CardScannerViewModel
          // A no-argument view model. It still passes through this provider so that Hilt can
          // supply it by name like every other entry.
          return (T) new CardScannerViewModel();

          case 7: // com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel
          return (T) new ChangeCredentialViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.changeCredentialUseCase());

          case 8: // com.landavo.base.v5.activity.user.update.viewmodel.ChangeMobileNumberViewModel
          // Here the helper comes last, after the use case, matching this constructor's parameter
          // order.
          return (T) new ChangeMobileNumberViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.changeMobileNumberUseCase(), appComponentImpl.sharedPreferencesHelper());

          case 9: // com.landavo.base.v5.activity.user.countrycodes.viewmodel.CountryCodeViewModel
          return (T) new CountryCodeViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.countryCodeUseCase());

          case 10: // com.landavo.base.v5.activity.user.signup.viewmodel.CreateAccountViewModel
          return (T) new CreateAccountViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.createAccountUseCase());

          case 11: // com.landavo.base.v5.activity.user.signup.viewmodel.CreateProfileViewModel
          return (T) new CreateProfileViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.createProfileUseCase());

          case 12: // com.landavo.base.v5.getaddress.oblevio.viewmodel.CuratedLocationViewModel
          return (T) new CuratedLocationViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.curatedLocationUseCase());

          case 13: // com.landavo.base.v5.activity.user.update.viewmodel.DeleteAccountViewModel
          return (T) new DeleteAccountViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.deleteAccountUseCase());

          case 14: // com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel
          return (T) new DisplayCardViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.cardDetailsUseCase());

          case 15: // com.landavo.base.v5.chastel.viewmodel.DriverNotesViewModel
          return (T) new DriverNotesViewModel();

          case 16: // com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel
          return (T) new ForgotCredentialViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.forgotCredentialUseCase());

          case 17: // com.landavo.base.v5.activity.booking.hail.viewmodel.HailDriverInfoViewModel
          return (T) new HailDriverInfoViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.appConfigUseCase());

          case 18: // com.landavo.base.v5.activity.help.viewmodel.HelpDetailViewModel
          return (T) new HelpDetailViewModel();

          case 19: // com.landavo.base.v5.activity.help.viewmodel.HelpListViewModel
          return (T) new HelpListViewModel();

          case 20: // com.landavo.base.v5.activity.payment.addcard.viewmodel.MFAWebViewModel
          return (T) new MFAWebViewModel();

          case 21: // com.landavo.base.v5.activity.user.update.viewmodel.MarketingNotificationViewModel
          return (T) new MarketingNotificationViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.updatePreferencesUseCase());

          case 22: // com.landavo.base.v5.chastel.viewmodel.MyDriverViewModel
          // The helper comes first here as well, before the two services, following this
          // constructor's parameter order.
          return (T) new MyDriverViewModel(appComponentImpl.sharedPreferencesHelper(), appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.preferredDriversUseCase());

          case 23: // com.landavo.base.v5.activity.booking.nojob.viewmodel.NoJobViewModel
          return (T) new NoJobViewModel();

          case 24: // com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel
          // cardListUseCase is also requested by other view models, but every call builds a new
          // instance, so none of them share it.
          return (T) new PaymentChoiceViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.paymentMethodsUseCase(), viewModelComponentImpl.defaultPaymentUseCase(), viewModelComponentImpl.paymentChoiceUseCase(), viewModelComponentImpl.cardListUseCase());

          case 25: // com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel
          // Nine arguments. passCardUseCase and passStatusUseCase pull the pass stack (ids 8, 9,
          // 10), and the payment use cases pull the default and MPS stacks. First creation can
          // build all three.
          return (T) new PaymentListViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.walletUseCase(), viewModelComponentImpl.passCardUseCase(), viewModelComponentImpl.removeCardUseCase(), viewModelComponentImpl.cardListUseCase(), viewModelComponentImpl.cardDetailsUseCase(), viewModelComponentImpl.passStatusUseCase());

          case 26: // com.landavo.base.v5.activity.user.update.viewmodel.ProfileViewModel
          return (T) new ProfileViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.accountDetailsUseCase(), viewModelComponentImpl.profileUseCase());

          case 27: // com.landavo.base.v5.activity.user.promocode.viewmodel.PromoCodeViewModel
          return (T) new PromoCodeViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.promoCodeUseCase());

          case 28: // com.landavo.base.v5.chastel.viewmodel.ReplaceDriverViewModel
          return (T) new ReplaceDriverViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.preferredDriversUseCase(), viewModelComponentImpl.replaceDriverUseCase());

          case 29: // com.landavo.base.v5.chastel.selectDrivers.viewmodel.SelectDriverForTripViewModel
          return (T) new SelectDriverForTripViewModel();

          case 30: // com.landavo.base.v5.activity.user.splash.viewmodel.SplashViewModel
          // Fifteen arguments, the largest construction in this file. On a cold graph it reaches
          // every cached service except survey, GPay and cabs, and builds all three HTTP stacks:
          // pass through passStatusUseCase, MPS through paymentMethodsUseCase. authUseCase,
          // accountDetailsUseCase and splashAccountUseCase each get their own
          // AccountRepositoryImpl.
          return (T) new SplashViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.authUseCase(), viewModelComponentImpl.appStatusUseCase(), viewModelComponentImpl.activeBookingsUseCase(), viewModelComponentImpl.bookingStatusUseCase(), viewModelComponentImpl.passStatusUseCase(), viewModelComponentImpl.locationLookupUseCase(), viewModelComponentImpl.driverStatusUseCase(), viewModelComponentImpl.paymentMethodsUseCase(), viewModelComponentImpl.preferredDriversUseCase(), viewModelComponentImpl.appConfigUseCase(), viewModelComponentImpl.accountDetailsUseCase(), viewModelComponentImpl.splashAccountUseCase());

          case 31: // com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailDriverViewModel
          return (T) new StreetHailDriverViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.hailDriverUseCase());

          case 32: // com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailInstructionViewModel
          return (T) new StreetHailInstructionViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.locationLookupUseCase());

          case 33: // com.landavo.base.v5.activity.booking.hail.viewmodel.StreetHailViewModel
          // Eight arguments, with the helper in fourth position. defaultPaymentUseCase and
          // walletUseCase each get their own PaymentRepositoryImpl.
          return (T) new StreetHailViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.createBookingUseCase(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.locationLookupUseCase(), viewModelComponentImpl.defaultPaymentUseCase(), viewModelComponentImpl.streetHailUseCase(), viewModelComponentImpl.walletUseCase());

          case 34: // com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel
          return (T) new SubsidySchemeViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.accountDetailsUseCase(), viewModelComponentImpl.subsidySchemeUseCase());

          case 35: // com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripDetailsViewModel
          // A new TripDetailsLinker is created inline for each view model, since no factory method
          // exists for it. Trip driver data comes from the driver tracking repository.
          return (T) new TripDetailsViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.tripPaymentUseCase(), viewModelComponentImpl.tripDriverUseCase(), viewModelComponentImpl.bookingStatusUseCase(), new TripDetailsLinker());

          case 36: // com.landavo.base.v5.activity.booking.bookinghistory.viewmodel.TripListViewModel
          return (T) new TripListViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.tripListUseCase());

          case 37: // com.landavo.base.v5.activity.ratings.viewmodel.TripRatingViewModel
          // Eight arguments. Survey use cases use the survey service, while driver status,
          // feedback and rating use cases each wrap a new DriverRepositoryImpl.
          return (T) new TripRatingViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.tripSurveyUseCase(), viewModelComponentImpl.submitSurveyUseCase(), viewModelComponentImpl.rateBookingUseCase(), viewModelComponentImpl.driverStatusUseCase(), viewModelComponentImpl.driverFeedbackUseCase(), viewModelComponentImpl.driverRatingUseCase());

          case 38: // com.landavo.base.v5.activity.user.update.viewmodel.UserProfileViewModel
          // authUseCase is requested here as well as in AuthViewModel and SplashViewModel, and
          // each gets its own instance.
          return (T) new UserProfileViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.accountDetailsUseCase(), viewModelComponentImpl.profileUseCase(), viewModelComponentImpl.userProfileUseCase(), viewModelComponentImpl.authUseCase());

          case 39: // com.landavo.base.v5.activity.user.mobile.viewmodel.VerifyMobileNumberViewModel
          return (T) new VerifyMobileNumberViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), viewModelComponentImpl.mobileVerificationUseCase(), viewModelComponentImpl.verifyMobileNumberUseCase());

          case 40: // com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel
          return (T) new VerifySMSViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.verifySmsUseCase(), viewModelComponentImpl.mobileVerificationUseCase());

          case 41: // com.landavo.base.v5.chastel.viewmodel.ViewDriverViewModel
          return (T) new ViewDriverViewModel(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), appComponentImpl.sharedPreferencesHelper(), viewModelComponentImpl.driverDetailsUseCase(), viewModelComponentImpl.removePreferredDriverUseCase());

          case 42: // com.landavo.base.v5.activity.whatsnew.viewmodel.WhatsNewViewModel
          return (T) new WhatsNewViewModel();

          // Ids outside 0 to 42 fail only when get is first called on that provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Child component per activity, built by ActivityComponentBuilderImpl. Its inject methods fill
  // each activity's fields, and getHiltInternalFactoryFactory connects activities to the
  // view-model component. The activity passed to the constructor is not kept.
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * The three BaseActivity fields are injected first, then the fields specific to this class.
     * The same sequence repeats for every activity that extends the shared base. The booking and
     * payment facades are new objects, while the cabs and GPay services are the root's cached
     * singletons.
     */
    @CanIgnoreReturnValue
    private NewDispatchActivity injectNewDispatchActivity2(NewDispatchActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      // cabsApiServiceProvider (id 12) sits on the default Retrofit, and gPayApiServiceProvider
      // (id 13) on the MPS Retrofit. Injecting any base activity can therefore build two HTTP
      // stacks.
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      NewDispatchActivity_MembersInjector.injectBookingApiFacade(instance, appComponentImpl.bookingApiFacade());
      NewDispatchActivity_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private PinOnMapActivity injectPinOnMapActivity2(PinOnMapActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      PinOnMapActivity_MembersInjector.injectGeoApiFacade(instance, appComponentImpl.geoApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      // Only the helper is set, through ProfileActivity's own injector. None of the three
      // BaseActivity fields are injected for this class.
      ProfileActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private Splash injectSplash2(Splash instance) {
      Splash_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private StreetHailActivity injectStreetHailActivity2(StreetHailActivity instance) {
      // The helper is set through StreetHailActivity's own injector, not BaseActivity's. This
      // class receives neither the cabs nor the GPay service.
      StreetHailActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      StreetHailActivity_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private TripDetailsComposeActivity injectTripDetailsComposeActivity2(
        TripDetailsComposeActivity instance) {
      // The only field set is a new DriverApiFacade over the cached driver service.
      TripDetailsComposeActivity_MembersInjector.injectDriverApiFacade(instance, appComponentImpl.driverApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private WhereIsMyCabWithConfirmedActivity injectWhereIsMyCabWithConfirmedActivity2(
        WhereIsMyCabWithConfirmedActivity instance) {
      // Ten injections, the most for any activity here. The four facades, the tracking use case
      // and the preferences helper are new objects, while the cabs, GPay, first and second
      // services are the root's shared singletons.
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectBookingApiFacade(instance, appComponentImpl.bookingApiFacade());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectAppApiFacade(instance, appComponentImpl.appApiFacade());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectDriverApiFacade(instance, appComponentImpl.driverApiFacade());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectDriverTrackingUseCase(instance, driverTrackingUseCase());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectSecondService(instance, appComponentImpl.secondServiceProvider.get());
      WhereIsMyCabWithConfirmedActivity_MembersInjector.injectFirstService(instance, appComponentImpl.firstServiceProvider.get());
      return instance;
    }

    /**
     * Each call builds a new handler with its own DefaultPaymentUseCase. CenteredHomeScreen and
     * AddCardActivity therefore never share a handler or that use case.
     */
    private PaymentHandler paymentHandler() {
      return new PaymentHandler(appComponentImpl.firstServiceProvider.get(), appComponentImpl.secondServiceProvider.get(), defaultPaymentUseCase());
    }

    private DriverTrackingUseCase driverTrackingUseCase() {
      return new DriverTrackingUseCase(appComponentImpl.driverTrackingRepositoryImpl());
    }

    /**
     * A separate copy of the view-model component's method with the same body. Each component
     * builds its own use cases, because child components cannot call one another's private
     * methods.
     */
    private DefaultPaymentUseCase defaultPaymentUseCase() {
      return new DefaultPaymentUseCase(appComponentImpl.paymentRepositoryImpl());
    }

    /**
     * Used only for GetDestinationActivity. It wraps a new HailRepositoryImpl over the cached hail
     * service (id 20).
     */
    private HailLocationUseCase hailLocationUseCase() {
      return new HailLocationUseCase(appComponentImpl.hailRepositoryImpl());
    }

    @CanIgnoreReturnValue
    private AddCard injectAddCard2(AddCard instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      AddCard_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddCardActivity injectAddCardActivity2(AddCardActivity instance) {
      AddCardActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      // The handler is created for this injection alone. Its default-payment use case pulls the
      // default and MPS payment stacks if they are not yet built.
      AddCardActivity_MembersInjector.injectPaymentHandler(instance, paymentHandler());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddStopActivity injectAddStopActivity2(AddStopActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      AddStopActivity_MembersInjector.injectGeoApiFacade(instance, appComponentImpl.geoApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseDrawerAppCompatActivity injectBaseDrawerAppCompatActivity2(
        BaseDrawerAppCompatActivity instance) {
      // Base classes and simple screens receive only the three BaseActivity fields. The same three
      // calls appear for each of them.
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CabsAppCompatActivity injectCabsAppCompatActivity2(CabsAppCompatActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CabsBaseActivity injectCabsBaseActivity2(CabsBaseActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CenteredHomeScreen injectCenteredHomeScreen2(CenteredHomeScreen instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      // After the base fields, this screen gets the account facade, the payment facade and a
      // payment handler. The handler holds a second, separate path to the payment repository.
      CenteredHomeScreen_MembersInjector.injectAccountApiFacade(instance, appComponentImpl.accountApiFacade());
      CenteredHomeScreen_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      CenteredHomeScreen_MembersInjector.injectPaymentHandler(instance, paymentHandler());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetAddressActivity injectGetAddressActivity2(GetAddressActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      GetAddressActivity_MembersInjector.injectGeoApiFacade(instance, appComponentImpl.geoApiFacade());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetAirportAddressActivity injectGetAirportAddressActivity2(
        GetAirportAddressActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetDestinationActivity injectGetDestinationActivity2(GetDestinationActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      // The geo facade is set through GetAddressActivity's injector, the same call
      // GetAddressActivity itself receives. The first and second services and the hail use case
      // come after it.
      GetAddressActivity_MembersInjector.injectGeoApiFacade(instance, appComponentImpl.geoApiFacade());
      GetDestinationActivity_MembersInjector.injectFirstService(instance, appComponentImpl.firstServiceProvider.get());
      GetDestinationActivity_MembersInjector.injectSecondService(instance, appComponentImpl.secondServiceProvider.get());
      GetDestinationActivity_MembersInjector.injectHailLocationUseCase(instance, hailLocationUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      // Only the helper is set, through HelpActivity's own injector. There are no BaseActivity
      // fields here.
      HelpActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeScreenWithDrawer injectHomeScreenWithDrawer2(HomeScreenWithDrawer instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeScreenWithMap injectHomeScreenWithMap2(HomeScreenWithMap instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IllustrationActivity injectIllustrationActivity2(IllustrationActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      BaseActivity_MembersInjector.injectMCabsApi(instance, appComponentImpl.cabsApiServiceProvider.get());
      BaseActivity_MembersInjector.injectGPayApi(instance, appComponentImpl.gPayApiServiceProvider.get());
      return instance;
    }

    /**
     * Empty inject methods leave the activity unchanged. They override the abstract declarations
     * of ActivityComponent, so removing one would stop this class from compiling.
     */
    @Override
    public void injectMobileNumberActivity(MobileNumberActivity mobileNumberActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectAddStopActivity(AddStopActivity addStopActivity) {
      injectAddStopActivity2(addStopActivity);
    }

    @Override
    public void injectVerifyMobileNoActivity(VerifyMobileNoActivity verifyMobileNoActivity) {
    }

    @Override
    public void injectDriverNotesActivity(DriverNotesActivity driverNotesActivity) {
    }

    @Override
    public void injectGetAirportAddressActivity(GetAirportAddressActivity getAirportAddressActivity) {
      injectGetAirportAddressActivity2(getAirportAddressActivity);
    }

    @Override
    public void injectDisplayCardActivity(DisplayCardActivity displayCardActivity) {
    }

    @Override
    public void injectBaseDrawerAppCompatActivity(BaseDrawerAppCompatActivity baseDrawerAppCompatActivity) {
      injectBaseDrawerAppCompatActivity2(baseDrawerAppCompatActivity);
    }

    @Override
    public void injectSignInFormActivity(SignInFormActivity signInFormActivity) {
    }

    @Override
    public void injectTripRatingActivity(TripRatingActivity tripRatingActivity) {
    }

    @Override
    public void injectHelpListActivity(HelpListActivity helpListActivity) {
    }

    @Override
    public void injectSplash(Splash splash) {
      injectSplash2(splash);
    }

    @Override
    public void injectStreetHailInstruction(StreetHailInstruction streetHailInstruction) {
    }

    @Override
    public void injectPinOnMapActivity(PinOnMapActivity pinOnMapActivity) {
      injectPinOnMapActivity2(pinOnMapActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectCreateProfileActivity(CreateProfileActivity createProfileActivity) {
    }

    @Override
    public void injectChangeMobileNumberActivity(ChangeMobileNumberActivity changeMobileNumberActivity) {
    }

    @Override
    public void injectIllustrationActivity(IllustrationActivity illustrationActivity) {
      injectIllustrationActivity2(illustrationActivity);
    }

    @Override
    public void injectMyDriverListActivity(MyDriverListActivity myDriverListActivity) {
    }

    @Override
    public void injectSelectDriverActivity(SelectDriverActivity selectDriverActivity) {
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
    }

    @Override
    public void injectCountryCodesActivity(CountryCodesActivity countryCodesActivity) {
    }

    @Override
    public void injectSubsidySchemeActivity(SubsidySchemeActivity subsidySchemeActivity) {
    }

    @Override
    public void injectAssistanceAnimalActivity(AssistanceAnimalActivity assistanceAnimalActivity) {
    }

    @Override
    public void injectHomeScreenWithMap(HomeScreenWithMap homeScreenWithMap) {
      injectHomeScreenWithMap2(homeScreenWithMap);
    }

    @Override
    public void injectNoJobActivity(NoJobActivity noJobActivity) {
    }

    /**
     * Each call builds a new factory from the key set and a new ViewModelComponentBuilderImpl.
     * Every view model created through it gets its own ViewModelComponentImpl tied to this
     * activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectChangeCredentialActivity(ChangeCredentialActivity changeCredentialActivity) {
    }

    @Override
    public void injectNewDispatchActivity(NewDispatchActivity newDispatchActivity) {
      injectNewDispatchActivity2(newDispatchActivity);
    }

    @Override
    public void injectCancelledSurveyActivity(CancelledSurveyActivity cancelledSurveyActivity) {
    }

    @Override
    public void injectGetAddressActivity(GetAddressActivity getAddressActivity) {
      injectGetAddressActivity2(getAddressActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    }

    @Override
    public void injectReplaceDriverListActivity(ReplaceDriverListActivity replaceDriverListActivity) {
    }

    @Override
    public void injectMFAWebActivity(MFAWebActivity mfaWebActivity) {
    }

    @Override
    public void injectViewAddPreferredDriver(ViewAddPreferredDriver viewAddPreferredDriver) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectHailDriverInfoActivity(HailDriverInfoActivity hailDriverInfoActivity) {
    }

    @Override
    public void injectPaymentCardListActivity(PaymentCardListActivity paymentCardListActivity) {
    }

    @Override
    public void injectAddCard(AddCard addCard) {
      injectAddCard2(addCard);
    }

    @Override
    public void injectGetDestinationActivity(GetDestinationActivity getDestinationActivity) {
      injectGetDestinationActivity2(getDestinationActivity);
    }

    @Override
    public void injectAddCardActivity(AddCardActivity addCardActivity) {
      injectAddCardActivity2(addCardActivity);
    }

    @Override
    public void injectStreetHailActivity(StreetHailActivity streetHailActivity) {
      injectStreetHailActivity2(streetHailActivity);
    }

    @Override
    public void injectBookingHistoryComposeActivity(BookingHistoryComposeActivity bookingHistoryComposeActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder on each call. Fragment components keep this activity component so
      // they can reuse its view-model factory.
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
    }

    @Override
    public void injectEnterDriverIdActivity(EnterDriverIdActivity enterDriverIdActivity) {
    }

    @Override
    public void injectCuratedLocationActivity(CuratedLocationActivity curatedLocationActivity) {
    }

    /**
     * The set of view-model keys given to Hilt's factory. Each key comes from that view model's
     * KeyModule provide method. It holds the same 43 view models as the map in
     * ViewModelComponentImpl, and a view model left out of either one cannot be supplied through
     * both.
     */
    public Set<String> getViewModelKeys() {
      // This is Guava's ImmutableSet.of overload that takes six elements and then a varargs array.
      // The six named keys and the 37 in the array make 43. Duplicate keys would be dropped
      // silently rather than rejected.
      return ImmutableSet.of(AddCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPreferredDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistanceAnimalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CancelSurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          new String[]{CardScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeCredentialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CuratedLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DisplayCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DriverNotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotCredentialViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HailDriverInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MFAWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MarketingNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoJobViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PaymentChoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PaymentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReplaceDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SelectDriverForTripViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreetHailDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          StreetHailInstructionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          StreetHailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubsidySchemeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TripListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TripRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifySMSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
    }

    @Override
    public void injectMarketingNotificationActivity(MarketingNotificationActivity marketingNotificationActivity) {
    }

    @Override
    public void injectWhereIsMyCabWithConfirmedActivity(WhereIsMyCabWithConfirmedActivity whereIsMyCabWithConfirmedActivity) {
      injectWhereIsMyCabWithConfirmedActivity2(whereIsMyCabWithConfirmedActivity);
    }

    @Override
    public void injectAddPreferredDriverActivity(AddPreferredDriverActivity addPreferredDriverActivity) {
    }

    @Override
    public void injectCabsBaseActivity(CabsBaseActivity cabsBaseActivity) {
      injectCabsBaseActivity2(cabsBaseActivity);
    }

    @Override
    public void injectWinPage(WinPage winPage) {
    }

    @Override
    public void injectCardScannerActivity(CardScannerActivity cardScannerActivity) {
    }

    @Override
    public void injectPaymentChoiceActivity(PaymentChoiceActivity paymentChoiceActivity) {
    }

    @Override
    public void injectAppFeedbackForm(AppFeedbackForm appFeedbackForm) {
    }

    @Override
    public void injectSelectATripActivity(SelectATripActivity selectATripActivity) {
    }

    @Override
    public void injectCabsAppCompatActivity(CabsAppCompatActivity cabsAppCompatActivity) {
      injectCabsAppCompatActivity2(cabsAppCompatActivity);
    }

    @Override
    public void injectTripDetailsComposeActivity(TripDetailsComposeActivity tripDetailsComposeActivity) {
      injectTripDetailsComposeActivity2(tripDetailsComposeActivity);
    }

    @Override
    public void injectCenteredHomeScreen(CenteredHomeScreen centeredHomeScreen) {
      injectCenteredHomeScreen2(centeredHomeScreen);
    }

    @Override
    public void injectHomeScreenWithDrawer(HomeScreenWithDrawer homeScreenWithDrawer) {
      injectHomeScreenWithDrawer2(homeScreenWithDrawer);
    }
  }

  // Child component per fragment. It injects the base fragment, the map fragment and the home
  // fragment, and forwards view-model factory requests to its activity component. The fragment
  // passed to the constructor is not kept.
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * A local copy of the view-model component's factory, for the same reason the activity
     * component has its own defaultPaymentUseCase.
     */
    private CreateBookingUseCase createBookingUseCase() {
      return new CreateBookingUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomMapFragment injectCustomMapFragment2(CustomMapFragment instance) {
      // The map fragment is filled through BaseFragment's injector, so it receives only the
      // preferences helper.
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, appComponentImpl.sharedPreferencesHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Ten injections. The six facades are new objects built over cached services, so a cold
      // graph can build all three HTTP stacks here. The two use cases each wrap a new
      // BookingRepositoryImpl, and the two services are the shared singletons.
      HomeFragment_MembersInjector.injectPaymentApiFacade(instance, appComponentImpl.paymentApiFacade());
      HomeFragment_MembersInjector.injectDriverApiFacade(instance, appComponentImpl.driverApiFacade());
      HomeFragment_MembersInjector.injectGeoApiFacade(instance, appComponentImpl.geoApiFacade());
      HomeFragment_MembersInjector.injectBookingApiFacade(instance, appComponentImpl.bookingApiFacade());
      HomeFragment_MembersInjector.injectAppApiFacade(instance, appComponentImpl.appApiFacade());
      HomeFragment_MembersInjector.injectSurveyApiApiFacade(instance, appComponentImpl.surveyApiApiFacade());
      HomeFragment_MembersInjector.injectCreateBookingUseCase(instance, createBookingUseCase());
      HomeFragment_MembersInjector.injectFirstService(instance, appComponentImpl.firstServiceProvider.get());
      HomeFragment_MembersInjector.injectSecondService(instance, appComponentImpl.secondServiceProvider.get());
      HomeFragment_MembersInjector.injectPromoCodeUseCase(instance, promoCodeUseCase());
      return instance;
    }

    private PromoCodeUseCase promoCodeUseCase() {
      return new PromoCodeUseCase(appComponentImpl.bookingRepositoryImpl());
    }

    /**
     * Fragments reuse their activity's factory, so they see the same view-model key set. Each call
     * still returns a new factory object, because the activity method builds one per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectCustomMapFragment(CustomMapFragment customMapFragment) {
      injectCustomMapFragment2(customMapFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }
  }

  // Builder for the per-service component. A service must be set before build.
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service was never called, so a component cannot exist
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // A null service fails here with a NullPointerException. A second call replaces the first
      // value.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  // Builder for the per-view-model component. Both the saved-state handle and the lifecycle are
  // required inputs.
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponent build() {
      // Both requirements are checked before construction, so a missing handle or lifecycle fails
      // with IllegalStateException instead of producing a partly configured component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  // Builder for the per-fragment component. It carries the three parent components down from the
  // activity.
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponent build() {
      // build fails with IllegalStateException unless fragment was called with a non-null value.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  // Builder for the per-activity component. It carries the root and the retained component that
  // created it.
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // build fails with IllegalStateException unless activity was called. Each build returns a
      // new ActivityComponentImpl that shares the retained component and the root.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Builder for the retained component. It needs no inputs beyond the root, so build cannot fail a
  // requirement check.
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build creates a new retained component with its own cached lifecycle object.
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }
}
