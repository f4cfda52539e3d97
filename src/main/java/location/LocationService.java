/*
 * Process-wide singleton that holds an optional LocationProvider and forwards each call to it.
 * Until setProvider installs one, requests and fetches do nothing, currentLocation returns null
 * and getLocationOrDefault returns DefaultLocation.MELBOURNE. Several methods are aliases kept for
 * callers that use other names.
 */
package location;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

import app.booking.DefaultLocation;

import booking.state.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationService extends ValueHolder<LocationProvider> {
    /**
     * The single instance; the private constructor prevents others.
     */
    public static final LocationService INSTANCE = new LocationService();

    private LocationService() {
    }

    /**
     * Skipped silently when no provider is set.
     */
    public final void requestPermissions(Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LocationProvider value = getValue();
        if (value != null) {
            value.requestPermissions(activity, requestCode);
        }
    }

    /**
     * Reads the provider's last known location, not the current one, and falls back to the fixed
     * default when there is no provider or it has no last location, so the result is never null.
     */
    public final LatLng getLocationOrDefault() {
        LocationProvider value = getValue();
        LatLng lastLocation = value != null ? value.getLastLocation() : null;
        if (lastLocation != null) {
            return lastLocation;
        }
        LatLng MELBOURNE = DefaultLocation.MELBOURNE;
        Intrinsics.checkNotNullExpressionValue(MELBOURNE, "MELBOURNE");
        return MELBOURNE;
    }

    /**
     * Without a provider the handler is never called, so callers waiting on it get no answer.
     */
    public final void fetchLocation(Activity activity, Function1<? super LatLng, Unit> handler) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(handler, "handler");
        LocationProvider value = getValue();
        if (value != null) {
            value.fetchLocation(activity, handler);
        }
    }

    public final void stopUpdates() {
        LocationProvider value = getValue();
        if (value != null) {
            value.stopUpdates();
        }
    }

    /**
     * Installs the platform's provider (AppLaunchInitializer at start).
     */
    public final void setProvider(LocationProvider provider) {
        setValue(provider);
    }

    /**
     * The splash screen's name for fetchLocation: the handler gets the first fix.
     */
    public final void getCurrentLocation(Activity activity, Function1<? super LatLng, Unit> handler) {
        fetchLocation(activity, handler);
    }

    /**
     * Alias for stopUpdates.
     */
    public final void stopLocationUpdates() {
        stopUpdates();
    }

    /**
     * Null both when no provider is set and when the provider returns null.
     */
    public final LatLng currentLocation() {
        LocationProvider value = getValue();
        if (value != null) {
            return value.getCurrentLocation();
        }
        return null;
    }

    /** currentLocation under the name the booking map reads it by; null without a provider. */
    public final LatLng getCurrentLocation() {
        return currentLocation();
    }
}
