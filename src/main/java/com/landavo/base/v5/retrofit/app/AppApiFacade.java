/*
 * Runs the app-level requests and keeps their results for other code to read. A successful version
 * check is stored in the shared booking state before the callback runs. Suburb feature lookups are
 * answered from a static ten-entry cache shared by every instance, going to the server only on a
 * miss and caching only successes. The remote config fetch activates Firebase values and copies
 * seven flags into fields read through the getters.
 */
package com.landavo.base.v5.retrofit.app;

import android.app.Activity;
import android.util.LruCache;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;
import com.cabs.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import booking.state.BookingState;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppApiFacade extends AbstractApiFacade implements AppApi {

    public static final Companion Companion = new Companion(null);
    /**
     * Keys looked up in Firebase Remote Config by fetchFirebaseRemoteConfigs; each fills one field
     * below, and keys the server lacks fall back to the defaults loaded from R.xml.remote_config.
     */
    public static final String ETHINIO_LONG_BUTTON_ENABLED_NAME = "ethnio_long_button_enabled";
    public static final String NEARBY_CAR_ENABLED_NAME = "nearby_car_enabled";
    public static final String PICKUP_PIN_TEST_NAME = "pickup_pin_test";
    public static final String DISPATCHING_STATUS_TEST_NAME = "dispatching_status_test";
    public static final String ETA_TO_PICKUP_TEST_NAME = "eta_to_pickup_test";
    public static final String BOOKING_BUTTON_LABEL_TEST_NAME = "booking_button_label_test";

    /**
     * Remote config flag controlling whether the payment skip button is visible
     */
    public static final String SKIP_BUTTON_VISILE_NAME = "skip_button_visible";

    public final long getCacheExpiration() {
        return cacheExpiration;
    }

    /**
     * Converting 72 hours to minutes gives 4320; fetchFirebaseRemoteConfigs passes this number to
     * setMinimumFetchIntervalInSeconds, so the server is asked again only after 4320 seconds and
     * stored values are reused in between.
     */
    private final long cacheExpiration = TimeUnit.HOURS.toMinutes((long) 72);
    /**
     * Static, so the cache outlives any one facade and is kept when the factory builds a new one;
     * keys are suburb ids and values are the feature lists.
     */
    static LruCache<Integer, ArrayList<String>> mCache;
    /**
     * Each construction overwrites the static instance, so the most recently built facade is the
     * one getInstance returns.
     */
    public AppApiFacade(AppApiService appApiService) {
        this.appApiService = appApiService;
        instance = this;
    }

    /**
     * The facade the app component built last (the older screens reach it this way); null before
     * it has built one.
     */
    public static AppApiFacade instance;

    public static AppApiFacade getInstance() {
        return instance;
    }

    private final AppApiService appApiService;

    /**
     * On success the version is stored in BookingState.instance before the caller's handler runs,
     * so code reacting to the callback already sees it there; failures pass through unchanged.
     */
    public void checkLatestAppVersion(final Function1<? super RestApiResponse<AppVersion>, Unit> handler) {
        addJob(appApiService.checkLatestAppVersion(),
                new Function1<RestApiResponse<AppVersion>, Unit>() {
                    public Unit invoke(RestApiResponse<AppVersion> it) {
                        if (it instanceof RestApiOKResponse) {
                                BookingState.instance.setAppVersion(it.getResponse());
                        }

                        handler.invoke(it);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * A cache hit is answered at once on the calling thread with no request; a miss runs
     * getAppFeatures in the background. Example: the first call for suburb 7 fetches and caches
     * the list, and later calls for 7 get that same list synchronously until ten other suburbs
     * have been used more recently.
     */
    public void checkSuburbById(final int suburbId, final Function1<? super RestApiResponse<ArrayList<String>>, Unit> handler) {
            ArrayList<String> list = AppApiFacade.mCache.get(suburbId);
            if (list != null) {
                    RestApiOKResponse<ArrayList<String>> response = new RestApiOKResponse<>(list);
                    handler.invoke(response);
            } else {
                    this.addJob(this.appApiService.getAppFeatures(suburbId),
                            new Function1<RestApiResponse<ArrayList<String>>, Unit>() {
                                public Unit invoke(RestApiResponse<ArrayList<String>> it) {
                                    if (it instanceof RestApiOKResponse) {
                                        // Only successes are cached, so a failed lookup is retried
                                        // on the next call instead of being remembered.
                                        AppApiFacade.mCache.put(suburbId, it.getResponse());
                                    }

                                    handler.invoke(it);
                                    return Unit.INSTANCE;
                                }
                            });
            }

    }

    /**
     * Remote config results: null or false until the first successful fetch, and a failed fetch
     * leaves the previous values in place.
     */
    private String ethnioLongButtonEnabled;
    private boolean isNearbyCarEnabled;
    private boolean isPaymentSkipBtnVisible;

    private String pickupPinTestValue;
    private String dispatchingStatusTestValue;
    private String etaToPickupTestValue;
    private String bookingButtonLabelTestValue;

    /**
     * Steps run in this order: initialisation, fetch interval, XML defaults, then fetch and
     * activate. The completion listener is tied to the activity, so if that activity stops first
     * the listener is removed and the handler is not called.
     */
    public void fetchFirebaseRemoteConfigs(Activity activity, Function1<? super RestApiResponse<FirebaseRemoteConfig>, Unit> handler) {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        final long l = this.cacheExpiration;
        FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(l).build();
        final Function1 callback = handler;
        final FirebaseRemoteConfig firebaseRemoteConfig = instance;
        firebaseRemoteConfig.ensureInitialized();
        firebaseRemoteConfig.setConfigSettingsAsync(build);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            public void onComplete(Task<Boolean> task) {
                RestApiResponse response;
                // On success every flag is read from the activated values and the handler receives
                // the config object itself; on failure it receives RestApiUnknownFailedResponse
                // with no cause and the fields keep their earlier values.
                if (task.isSuccessful()) {
                    setPaymentSkipBtnVisible(firebaseRemoteConfig.getBoolean(SKIP_BUTTON_VISILE_NAME));
                    setEthnioLongButtonEnabled(firebaseRemoteConfig.getString(ETHINIO_LONG_BUTTON_ENABLED_NAME));
                    setNearbyCarEnabled(firebaseRemoteConfig.getBoolean(NEARBY_CAR_ENABLED_NAME));
                    setPickupPinTestValue(firebaseRemoteConfig.getString(PICKUP_PIN_TEST_NAME));
                    setDispatchingStatusTestValue(firebaseRemoteConfig.getString(DISPATCHING_STATUS_TEST_NAME));
                    setEtaToPickupTestValue(firebaseRemoteConfig.getString(ETA_TO_PICKUP_TEST_NAME));
                    setBookingButtonLabelTestValue(firebaseRemoteConfig.getString(BOOKING_BUTTON_LABEL_TEST_NAME));
                    response = new RestApiOKResponse(firebaseRemoteConfig);
                } else {
                    response = new RestApiUnknownFailedResponse(null);
                }
                callback.invoke(response);
            }
        });
    }

    public final boolean isPaymentSkipBtnVisible() {
        return this.isPaymentSkipBtnVisible;
    }

    public final void setPaymentSkipBtnVisible(boolean visible) {
        this.isPaymentSkipBtnVisible = visible;
    }

    public final String getEthnioLongButtonEnabled() {
        return this.ethnioLongButtonEnabled;
    }

    public final void setEthnioLongButtonEnabled(String value) { this.ethnioLongButtonEnabled = value; }

    // Nearby cars
    public final boolean isNearbyCarEnabled() {
        return this.isNearbyCarEnabled;
    }

    public final void setNearbyCarEnabled(boolean enabled) {
        this.isNearbyCarEnabled = enabled;
    }

    public final String getPickupPinTestValue() {
        return this.pickupPinTestValue;
    }


    public final void setPickupPinTestValue(String value) {
        this.pickupPinTestValue = value;
    }

    public final String getDispatchingStatusTestValue() {
        return this.dispatchingStatusTestValue;
    }

    public final void setDispatchingStatusTestValue(String value) {
        this.dispatchingStatusTestValue = value;
    }

    public final String getEtaToPickupTestValue() {
        return this.etaToPickupTestValue;
    }

    public final void setEtaToPickupTestValue(String value) {
        this.etaToPickupTestValue = value;
    }

    public final String getBookingButtonLabelTestValue() {
        return this.bookingButtonLabelTestValue;
    }

    public final void setBookingButtonLabelTestValue(String value) {
        this.bookingButtonLabelTestValue = value;
    }


    static {
        // LruCache's default entry size is one, so 10 means ten suburbs, not a byte count.
        mCache = new LruCache<>(10);
    }

    /**
     * Empty holder: the public constructor only forwards to the private one, and the class
     * declares nothing else.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
