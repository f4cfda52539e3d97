/*
 * Serves both launch jobs from one object. The constructor keeps the application context, gets the
 * platform's LocationManager and initialises SessionState, so constructing the helper sets up the
 * stored session as a side effect. For location, getLastLocation picks the newest fix among three
 * providers, and fetchLocation answers from that fix or else registers a single listener on every
 * enabled provider until the first fix arrives. currentLocation caches the last fix handed out,
 * and getCurrentLocation prefers it.
 */
package launch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import location.LocationProvider;

import session.SessionState;

/**
 * What the app sets up at launch: the location provider LocationService forwards to (the
 * platform's LocationManager: the last known fix, or the next one), and the stored session state,
 * which from here on lives in the app's preferences.
 */
public final class LaunchHelper implements LocationProvider {
    /**
     * The order matters only for ties: getLastLocation keeps the earlier provider when two fixes
     * have the same time.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    /**
     * At most one listener is registered at a time; stopUpdates removes it and clears it.
     */
    private LocationListener pendingListener;
    /**
     * Set only when a fix is handed to a handler; getCurrentLocation prefers it to a fresh lookup.
     */
    private LatLng currentLocation;

    public LaunchHelper(Context context) {
        // Only the application context is kept, so no activity is held by this long-lived object.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // SessionState is set up once for each helper built.
        SessionState.Companion.init(this.context);
    }

    private boolean hasPermission() {
        // Either fine or coarse location counts as permission here.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The handler gets the newest known fix at once; with none yet, the next fix that arrives.
     * Without location permission nothing is asked and the handler is not called.
     */
    @Override
    public void fetchLocation(Activity activity, Function1<? super LatLng, Unit> handler) {
        LatLng last = getLastLocation();
        if (last != null) {
            currentLocation = last;
            handler.invoke(last);
            return;
        }
        // Without permission, or without a LocationManager, the call returns silently and the
        // handler never hears.
        if (!hasPermission() || locationManager == null) {
            return;
        }
        // An earlier pending request is cancelled first, so its handler will not be called.
        stopUpdates();
        pendingListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The listener is removed on the first fix from any provider, so the handler runs
                // once even though several providers are registered.
                stopUpdates();
                currentLocation = toLatLng(location);
                handler.invoke(currentLocation);
            }
        };
        // Registers with minimum time 0 and minimum distance 0, and gets callbacks on the main
        // looper. If no provider is enabled, nothing is registered and the handler is not called.
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, pendingListener, Looper.getMainLooper());
            }
        }
    }

    @Override
    public LatLng getCurrentLocation() {
        // The cached fix wins even if a provider now holds a newer one.
        return currentLocation != null ? currentLocation : getLastLocation();
    }

    /**
     * The newest fix any provider still holds; null without permission or without a fix.
     */
    @Override
    public LatLng getLastLocation() {
        if (!hasPermission() || locationManager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Example: GPS at time 100 and network at time 150 gives network; if both are at time
            // 100, GPS stays because the comparison is strict.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest != null ? toLatLng(newest) : null;
    }

    /**
     * Opens the device's location settings (location is off); the result returns under
     * requestCode.
     */
    @Override
    public void requestPermissions(Activity activity, int requestCode) {
        // Only the location settings screen is opened; no runtime permission is requested.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    @Override
    public void stopUpdates() {
        // Calling this with nothing pending is harmless; the field is cleared in every case.
        if (pendingListener != null && locationManager != null) {
            locationManager.removeUpdates(pendingListener);
        }
        pendingListener = null;
    }
}
