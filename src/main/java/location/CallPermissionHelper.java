/*
 * One singleton Companion, reachable under three static names, keeps one pending callback for the
 * phone request and one for the location request. Each request either answers at once, when the
 * permission is already held, or stores its callback and asks the system. setPermissionGranted
 * empties both slots first and then calls each stored callback with the same answer.
 */
package location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for the phone and location permissions and hands the answer to whoever asked. A request
 * the user has to answer waits here until the screen passes the answer on through
 * LocationUtilsKt.onPermissionResult, which calls setPermissionGranted.
 */
public final class CallPermissionHelper {
    /**
     * Companion, INSTANCE and instance all point to the same object, so the pending slots are
     * shared by every caller.
     */
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final Companion instance = Companion;

    private CallPermissionHelper() {
    }

    public static final class Companion {
        /**
         * Each slot holds one callback: a second request before an answer replaces the first
         * callback, which then never hears.
         */
        private Function1<? super Boolean, Unit> pendingCall;
        private Function1<? super PermissionState, Unit> pendingLocation;
        /**
         * Kept with the location callback so the answer can check whether location is switched on;
         * it is the application context, not the activity.
         */
        private Context locationContext;

        private Companion() {
        }

        public boolean hasLocationPermission(Context context) {
            // Only fine location counts here, unlike LaunchHelper, which also accepts coarse.
            return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Whether the device's location is switched on, whatever the app may read of it.
         */
        public boolean isLocationEnabled(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // No LocationManager counts as location switched off.
            return manager != null && manager.isLocationEnabled();
        }

        /**
         * Answers at once when the permission is already granted, else asks for it: ALLOW when
         * granted with location on, GPS_OFF when granted with location off, DISALLOW when refused.
         */
        public void observePermissionState(Activity activity, Function1<? super PermissionState, Unit> listener) {
            if (hasLocationPermission(activity)) {
                listener.invoke(isLocationEnabled(activity) ? PermissionState.ALLOW : PermissionState.GPS_OFF);
                return;
            }
            pendingLocation = listener;
            // Stored together with the listener, so it is non-null whenever pendingLocation is
            // set.
            locationContext = activity.getApplicationContext();
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                    LocationRequestCode.REQUEST_LOCATION.getCode());
        }

        /**
         * Calls back with true at once when the app may place calls, else asks for the permission
         * and calls back with the user's answer.
         */
        public void requestCallPermission(Activity activity, Function1<? super Boolean, Unit> callback) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(true);
                return;
            }
            pendingCall = callback;
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"},
                    LocationRequestCode.REQUEST_PHONE.getCode());
        }

        /**
         * The user's answer to the request under way; each waiting caller hears it once.
         */
        public void setPermissionGranted(boolean granted) {
            // The slots are read and cleared before any callback runs, so a callback that starts a
            // new request stores it in a clean slot.
            Function1<? super Boolean, Unit> call = pendingCall;
            Function1<? super PermissionState, Unit> location = pendingLocation;
            Context context = locationContext;
            pendingCall = null;
            pendingLocation = null;
            locationContext = null;
            // The same answer goes to both waiting callers, whichever request it answered: a phone
            // grant with a location request waiting also reports ALLOW or GPS_OFF.
            if (call != null) {
                call.invoke(granted);
            }
            if (location != null) {
                // Refused always gives DISALLOW; granted gives ALLOW or GPS_OFF depending on
                // whether location is switched on at the moment of the answer.
                location.invoke(!granted ? PermissionState.DISALLOW
                        : isLocationEnabled(context) ? PermissionState.ALLOW : PermissionState.GPS_OFF);
            }
        }
    }
}
