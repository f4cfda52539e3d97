/*
 * Sets up the app's HTTP stack for dependency injection. One OkHttpClient, with a request
 * interceptor and 60-second timeouts, and one Gson, with custom type adapters, feed three Retrofit
 * instances that differ only in base URL and are told apart by @Named qualifiers. Each API service
 * interface is created from one of those Retrofit instances, so it takes on that instance's host,
 * client, converters and RxJava2 call adapter. The module also exposes the Application given to
 * its constructor and the ApplicationState read from it. Every provider is @Singleton, so each
 * object is built once per component and then shared.
 */
package com.landavo.base.v5.di;

import android.app.Application;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.global.AppSettings;
import com.landavo.api.newmodels.base.BasePlaceItem;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.getaddress.Suburb;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.api.response.BookingStatusResponse;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.rest.BccAddressListSerializer;
import com.landavo.base.v5.rest.BccAddressSerializer;
import com.landavo.base.v5.rest.BccBookingSerializer;
import com.landavo.base.v5.rest.BookingStatusResponseSerializer;
import com.landavo.base.v5.rest.CabChargeApiService;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.CardToDisplaySerializer;
import com.landavo.base.v5.rest.CustomRequestInterceptor;
import com.landavo.base.v5.rest.DriverDetailsDateSerializer;
import com.landavo.base.v5.rest.GPayApiService;
import com.landavo.base.v5.rest.IdConflictSerializer;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RestModule {

    private final Application application;

    /**
     * Callers must pass the running application; applicationState() later casts it to
     * CabsApplication, so any other Application subclass fails with ClassCastException on first
     * use.
     */
    public RestModule( Application application ) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application application() {
        return application;
    }

    @Provides
    @Singleton
    ApplicationState applicationState() {
        // Returns whatever state the CabsApplication holds when this is first requested, and
        // @Singleton reuses that object afterwards.
        return ((CabsApplication) application).getApplicationState();
    }

    @Provides
    @Named( "baseOkhttp3" )
    @Singleton
    public OkHttpClient providesOkHttpClient3() {
        // All three Retrofit instances below take this one client. The interceptor and the
        // 60-second read, write and connect limits therefore apply to every service call, and a
        // phase idle for longer than 60 seconds fails with a timeout.
        return new OkHttpClient.Builder()
                .addInterceptor( new CustomRequestInterceptor() )
                .readTimeout( 60, TimeUnit.SECONDS )
                .writeTimeout( 60, TimeUnit.SECONDS )
                .connectTimeout( 60, TimeUnit.SECONDS ).build();
    }

    /**
     * Create gson instance with custom serializer.
     *
     * @return gson.
     */
    @Provides
    @Named( "gson" )
    @Singleton
    public Gson providesGson() {

        // Gson matches registerTypeAdapter entries by exact type, so subclasses of BasePlaceItem
        // or Suburb are not routed to IdConflictSerializer unless they are registered themselves.
        // The anonymous TypeToken subclass keeps its generic argument, so BccAddressListSerializer
        // handles values declared as List<BccAddress>, while single BccAddress values go through
        // BccAddressSerializer.
        return new GsonBuilder()
                .registerTypeAdapter( BccBooking.class, new BccBookingSerializer<>() )
                .registerTypeAdapter( BookingStatusResponse.class, new BookingStatusResponseSerializer<>() )
                .registerTypeAdapter( CardToDisplay.class, new CardToDisplaySerializer<>() )
                .registerTypeAdapter( DriverDetails.class, new DriverDetailsDateSerializer<>() )
                .registerTypeAdapter( BasePlaceItem.class, new IdConflictSerializer<>( BasePlaceItem.class ) )
                .registerTypeAdapter( Suburb.class, new IdConflictSerializer<>( Suburb.class ) )
                .registerTypeAdapter( BccAddress.class, new BccAddressSerializer() )
                .registerTypeAdapter( new TypeToken<List<BccAddress>>() {
                }.getType(), new BccAddressListSerializer() )
                .create();
    }

    @Provides
    @Named( "baseRetrofit" )
    @Singleton
    public Retrofit provideBaseRetrofit( @Named( "baseOkhttp3" ) OkHttpClient okHttpClient,
                                         @Named( "gson" ) Gson gson ) {
        // Production is the default. Test mode is read only once, when this singleton is first
        // built, so changing the setting later does not redirect an instance that already exists
        // or the services made from it.
        String baseUrl = BccApiClient.BccApiServerOption.PRODUCTION.url;

        if ( AppSettings.getInstance().isTestMode() ) {
            baseUrl = BccApiClient.BccApiServerOption.TEST.url;
        }

        // Retrofit tries converter factories in the order they were added, and Gson's converter
        // accepts any type, so StringConverterFactory must come first to get a chance at the types
        // it handles.
        return new Retrofit.Builder()
                .baseUrl( baseUrl )
                .client( okHttpClient )
                .addConverterFactory( StringConverterFactory.create() )
                .addConverterFactory( GsonConverterFactory.create( gson ) )
                .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                .build();
    }

    @Provides
    @Named( "cabChargeRetrofit" )
    @Singleton
    public Retrofit provideCabChargeRetrofit( @Named( "baseOkhttp3" ) OkHttpClient okHttpClient,
                                              @Named( "gson" ) Gson gson ) {
        // Unlike the base instance, this one ignores test mode and always uses the production
        // constant.
        String baseUrl = BccApiClient.BccApiServerOption.CAB_CHARGE_PRODUCTION.url;

        return new Retrofit.Builder()
                .baseUrl( baseUrl )
                .client( okHttpClient )
                .addConverterFactory( StringConverterFactory.create() )
                .addConverterFactory( GsonConverterFactory.create( gson ) )
                .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                .build();
    }

    @Provides
    @Named( "mpsRetrofit" )
    @Singleton
    public Retrofit provideGPayRetrofitRetrofit( @Named( "baseOkhttp3" ) OkHttpClient okHttpClient,
                                                 @Named( "gson" ) Gson gson ) {
        // This instance also ignores test mode; both GPayApiService and MPSApiService are created
        // from it and share its host.
        String baseUrl = BccApiClient.BccApiServerOption.MPS_PROD.url;

        return new Retrofit.Builder()
                .baseUrl( baseUrl )
                .client( okHttpClient )
                .addConverterFactory( StringConverterFactory.create() )
                .addConverterFactory( GsonConverterFactory.create( gson ) )
                .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                .build();
    }

    @Provides
    @Singleton
    public CabsApiService providesNetworkService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        // Retrofit builds an implementation of the interface from its annotations, and relative
        // paths resolve against the URL chosen in provideBaseRetrofit.
        return retrofit.create( CabsApiService.class );
    }

    @Provides
    @Singleton
    public CabChargeApiService providesCabChargeNetworkService( @Named( "cabChargeRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( CabChargeApiService.class );
    }

    @Provides
    @Singleton
    public GPayApiService providesMPSNetworkService( @Named( "mpsRetrofit" )
                                                     Retrofit retrofit ) {
        // This service is built on the mpsRetrofit instance, not a dedicated one.
        return retrofit.create( GPayApiService.class );
    }

    @Provides
    @Singleton
    public MPSApiService providesMPSApiService( @Named( "mpsRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( MPSApiService.class );
    }

    @Provides
    @Singleton
    public PaymentApiService providesPaymentService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        // The payment, app, driver, booking, account, geo and survey services all sit on
        // baseRetrofit, so they switch to the test server together.
        return retrofit.create( PaymentApiService.class );
    }

    @Provides
    @Singleton
    public AppApiService providesAppService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( AppApiService.class );
    }

    @Provides
    @Singleton
    public DriverApiService providesDriverService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( DriverApiService.class );
    }

    @Provides
    @Singleton
    public BookingApiService providesBookingService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( BookingApiService.class );
    }

    @Provides
    @Singleton
    public AccountApiService providesAccountService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( AccountApiService.class );
    }

    @Provides
    @Singleton
    public GeoApiService providesGeoApiService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( GeoApiService.class );
    }

    @Provides
    @Singleton
    public SurveyApiService providesSurveyApiService( @Named( "baseRetrofit" ) Retrofit retrofit ) {
        return retrofit.create( SurveyApiService.class );
    }
}
