/*
 * Platform location source that LocationService forwards to: fixes delivered to a LatLng handler,
 * current and last location, permission requests and stopping updates.
 */
package location;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface LocationProvider {
    void fetchLocation(Activity activity, Function1<? super LatLng, Unit> handler);

    LatLng getCurrentLocation();

    LatLng getLastLocation();

    void requestPermissions(Activity activity, int requestCode);

    void stopUpdates();
}
