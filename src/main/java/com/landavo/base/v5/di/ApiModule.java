/*
 * Builds the networking objects that other code injects: base URLs, Gson, OkHttp clients, Retrofit
 * instances and the typed service interfaces. Objects flow one way. createGson and one of the
 * three OkHttpClient factories feed a create*Retrofit method, and the resulting Retrofit goes to a
 * create*ApiService method, which turns an interface into a working client through
 * Retrofit.create. Base URLs are read from AppSettings test mode and from system properties at the
 * moment a Retrofit is built, so later changes do not reach instances already made. Every public
 * method rejects null arguments up front with a NullPointerException that names the parameter.
 */
package com.landavo.base.v5.di;

import android.content.Context;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.global.AppSettings;
import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.rest.GPayApiService;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.MPSOcpHeaderInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;
import com.landavo.base.v5.retrofit.account.AccountApiService;
import com.landavo.base.v5.retrofit.app.AppApiService;
import com.landavo.base.v5.retrofit.booking.BookingApiService;
import com.landavo.base.v5.retrofit.driver.DriverApiService;
import com.landavo.base.v5.retrofit.geo.GeoApiService;
import com.landavo.base.v5.retrofit.hail.HailApiService;
import com.landavo.base.v5.retrofit.pass.PassApiService;
import com.landavo.base.v5.retrofit.payment.MPSApiService;
import com.landavo.base.v5.retrofit.payment.PaymentApiService;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.fullstory.FS;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class is non-final and its URL getters are protected, so a subclass can point each Retrofit
 * at other hosts while reusing the shared converter, adapter and client setup.
 */
public class ApiModule {
    /**
     * System properties that, when set, replace the base URLs chosen below (e.g. to reach a
     * server on this machine in tests and local runs).
     */
    public static final String BCC_BASE_URL_SETTING = "landavo.api.bccBaseUrl";
    public static final String MPS_BASE_URL_SETTING = "landavo.api.mpsBaseUrl";
    public static final String CARD_REGO_BASE_URL_SETTING = "landavo.api.cardRegoBaseUrl";

    protected String getBccBaseUrl() {
        String url = BccApiClient.BccApiServerOption.PRODUCTION.url;

        if (AppSettings.getInstance().isTestMode()) {
            url = BccApiClient.BccApiServerOption.TEST.url;
        }
        // getProperty returns the current url when the property is absent, so only an explicit
        // setting overrides the test-or-production choice.
        url = System.getProperty(BCC_BASE_URL_SETTING, url);

        // This throws NullPointerException only if the chosen enum url is itself null, because a
        // property that is set never yields null.
        Intrinsics.checkNotNull(url);

        return url;
    }

    /**
     * Uses the same order as getBccBaseUrl (property, then test mode, then production), but over
     * the MPS_TEST and MPS_PROD server options and the MPS property.
     */
    protected String getMpsBaseUrl() {
        String url = BccApiClient.BccApiServerOption.MPS_PROD.url;

        if (AppSettings.getInstance().isTestMode()) {
            url = BccApiClient.BccApiServerOption.MPS_TEST.url;
        }
        url = System.getProperty(MPS_BASE_URL_SETTING, url);

        Intrinsics.checkNotNull(url);

        return url;
    }

    protected String getCardRegoBaseUrl() {
        String host = "gateway.example";

        if (AppSettings.getInstance().isTestMode()) {
            host = "sandbox.example";
        }

        // The property replaces the whole URL, scheme and path included, not just the host. No
        // null check follows because the fallback is a non-null literal.
        return System.getProperty(CARD_REGO_BASE_URL_SETTING, "https://" + host + "/card-rego-service/");
    }

    /**
     * The Bcc, Mps and card-rego Retrofits are configured identically apart from the base URL
     * getter they call, so a change to converters or adapters here should be mirrored in the other
     * two.
     */
    public final Retrofit createBccRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Retrofit asks converter factories in the order they were added and uses the first that
        // accepts the type. Empty-body and plain-text handling must therefore come before Gson,
        // which accepts any type and would otherwise claim every body. The RxJava2 adapter lets
        // service methods return RxJava 2 types such as Single or Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBccBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Identical to createBccRetrofit except that the base URL comes from getMpsBaseUrl.
     */
    public final Retrofit createMpsRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getMpsBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Identical to createBccRetrofit except that the base URL comes from getCardRegoBaseUrl.
     */
    public final Retrofit createCardRegoRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getCardRegoBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(PlainTextConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Retrofit.create returns a proxy that implements the interface. Each call goes to the base
     * URL, client and converters of whichever Retrofit is passed in, so handing over the wrong one
     * sends requests to the wrong host. Every create*ApiService method below follows the same
     * pattern.
     */
    public final AccountApiService createAccountApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AccountApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        AccountApiService accountApiService = (AccountApiService) create;
        return accountApiService;
    }

    public final AppApiService createAppApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AppApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        AppApiService appApiService = (AppApiService) create;
        return appApiService;
    }

    public final BookingApiService createBookingApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(BookingApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        BookingApiService bookingApiService = (BookingApiService) create;
        return bookingApiService;
    }

    public final DriverApiService createDriverApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DriverApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        DriverApiService driverApiService = (DriverApiService) create;
        return driverApiService;
    }

    public final GeoApiService createGeoApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(GeoApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        GeoApiService geoApiService = (GeoApiService) create;
        return geoApiService;
    }

    /**
     * Hands a fresh GsonBuilder and the Context to GsonExtKt.buildGson and returns what it builds,
     * unchanged.
     */
    public final Gson createGson(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gsonBuilderWithAdapters = GsonExtKt.buildGson(gsonBuilder, context);
        return gsonBuilderWithAdapters;
    }

    public final HailApiService createHailApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(HailApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        HailApiService hailApiService = (HailApiService) create;
        return hailApiService;
    }

    public final MPSApiService createMpsApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(MPSApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        MPSApiService mPSApiService = (MPSApiService) create;
        return mPSApiService;
    }

    public final GPayApiService createGPayApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(GPayApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        GPayApiService gPayApiService = (GPayApiService) create;
        return gPayApiService;
    }

    /**
     * Builds the client for MPS calls. The custom interceptor is added before the MPS header
     * interceptor, and OkHttp runs application interceptors in the order they were added, so the
     * header interceptor sees the request as the custom interceptor left it. Each call creates a
     * new client with its own connection pool.
     */
    public final OkHttpClient createMpsOkHttpClient(CustomRequestInterceptor customRequestInterceptor, MPSOcpHeaderInterceptor mpsOcpHeaderInterceptor) {
        Intrinsics.checkNotNullParameter(customRequestInterceptor, "customRequestInterceptor");
        Intrinsics.checkNotNullParameter(mpsOcpHeaderInterceptor, "mpsOcpHeaderInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // FS receives the builder first, before the module's interceptors are added.
        FS.okhttp_addInterceptors(builder);
        OkHttpClient.Builder addInterceptor = builder
                .addInterceptor(customRequestInterceptor)
                .addInterceptor(mpsOcpHeaderInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Read, write and connect each get 60 seconds; a phase that stalls past that limit fails
        // the call with a SocketTimeoutException instead of hanging.
        OkHttpClient build = addInterceptor.readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .connectTimeout(60L, timeUnit)
                .build();
        return build;
    }

    public final CabsApiService createCabsApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(CabsApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        CabsApiService cabsApiService = (CabsApiService) create;
        return cabsApiService;
    }

    /**
     * The general client has the same FS step and 60-second timeouts as the MPS and Pass clients,
     * but only the custom interceptor, so neither header interceptor runs on its requests.
     */
    public final OkHttpClient createOkHttpClient(CustomRequestInterceptor customRequestInterceptor) {
        Intrinsics.checkNotNullParameter(customRequestInterceptor, "customRequestInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(builder);
        OkHttpClient build = builder.addInterceptor(customRequestInterceptor)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .build();
        return build;
    }

    public final PassApiService createPassApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PassApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PassApiService) create;
    }

    /**
     * Built the same way as createMpsOkHttpClient, with PassOcpHeaderInterceptor in place of the
     * MPS one; the custom interceptor again comes first in the order.
     */
    public final OkHttpClient createPassOkHttpClient(CustomRequestInterceptor customRequestInterceptor, PassOcpHeaderInterceptor passOcpHeaderInterceptor) {
        Intrinsics.checkNotNullParameter(customRequestInterceptor, "customRequestInterceptor");
        Intrinsics.checkNotNullParameter(passOcpHeaderInterceptor, "passOcpHeaderInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(builder);
        OkHttpClient.Builder addInterceptor = builder
                .addInterceptor(customRequestInterceptor)
                .addInterceptor(passOcpHeaderInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient build = addInterceptor.readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .connectTimeout(60L, timeUnit)
                .build();
        return build;
    }

    public final PaymentApiService createPaymentApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PaymentApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PaymentApiService) create;
    }

    public final SurveyApiService createSurveyApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(SurveyApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (SurveyApiService) create;
    }
}
