/*
 * Gives the splash screen one entry point for location checks and passes every call straight to
 * CallPermissionHelper.INSTANCE, keeping no state of its own. The private constructor leaves
 * INSTANCE as the only object, so all callers share it. The activity and callback go on unchanged,
 * so the callback's timing is whatever the helper gives it.
 */
package location;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash screen's name for the location-permission check CallPermissionHelper makes.
 */
public final class LocationPermissionsHandler {
    public static final LocationPermissionsHandler INSTANCE = new LocationPermissionsHandler();

    private LocationPermissionsHandler() {
    }

    public boolean isGpsEnabled(Context context) {
        return CallPermissionHelper.INSTANCE.isLocationEnabled(context);
    }

    /**
     * ALLOW, GPS_OFF or DISALLOW, at once when the permission is already granted, else once the
     * passenger has answered.
     */
    public void checkPermission(Activity activity, Function1<? super PermissionState, Unit> callback) {
        CallPermissionHelper.INSTANCE.observePermissionState(activity, callback);
    }
}
