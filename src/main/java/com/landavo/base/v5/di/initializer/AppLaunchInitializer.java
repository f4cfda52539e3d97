/*
 * Runs once at app start through AndroidX Startup: create fills the two injected fields from the
 * launch component, hands them to the booking and location singletons, generates a trip id and
 * then sets up encrypted preferences. Injection must come before the getters are read, since each
 * getter throws while its field is still null.
 */
package com.landavo.base.v5.di.initializer;

import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import booking.state.BookingDataSource;
import booking.state.BookingState;

import com.landavo.base.v5.di.AppLaunchComponent;
import com.landavo.base.v5.lib.SecurePreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import location.LocationProvider;
import location.LocationService;

/**
 * Configure the application on launch.
 */
public final class AppLaunchInitializer implements Initializer<Object> {
    /**
     * Set by inject in configure and read through getAppStateInfo, which throws while it is null.
     */
    public BookingDataSource appStateInfo;

    public LocationProvider locationService;

    @Override
    public Object create(Context context) {
        try {
            configure(context);
        } catch (IOException | GeneralSecurityException e) {
            // Only the encrypted store can fail here (no key store): SecurePreferences then keeps
            // its fallbacks, as its accessors do until init succeeds.
            Log.w("AppLaunchInitializer", "secure preferences unavailable", e);
        }
        // Startup keeps this as the initializer's result; it carries no data.
        return Unit.INSTANCE;
    }

    public void configure(Context context) throws IOException, GeneralSecurityException {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLaunchComponent.Factory.INSTANCE.create(context).inject(this);
        BookingState.INSTANCE.setDataSource(getAppStateInfo());
        LocationService.INSTANCE.setProvider(getLocationService());
        BookingState.INSTANCE.generateTripId();

        // Runs last, so if it throws, the booking and location wiring above is already in place
        // when create logs the failure.
        SecurePreferences.INSTANCE.init(context);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, Startup can run this without first running any other initializer.
        return CollectionsKt.emptyList();
    }

    public final BookingDataSource getAppStateInfo() {
        BookingDataSource dataSource = appStateInfo;
        if (dataSource != null) {
            return dataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStateInfo");
        return null;
    }
    public final LocationProvider getLocationService() {
        LocationProvider provider = locationService;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationService");
        return null;
    }
}
