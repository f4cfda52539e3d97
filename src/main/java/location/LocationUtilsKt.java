/*
 * Location helpers: onPermissionResult turns a permission result into CallPermissionHelper's
 * granted flag, isOnMainThread checks for the main looper, and runAfterDelay schedules a job on a
 * timer thread.
 */
package location;

import android.app.Activity;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUtilsKt {
    /**
     * For REQUEST_LOCATION, granting needs a non-empty result, a first entry of 0
     * (PERMISSION_GRANTED) and fine location actually held, which needs host to be an Activity.
     * REQUEST_PHONE checks only the first entry. Every other failing case falls through to false,
     * and unknown codes leave the flag untouched.
     */
    public static final <T extends ActivityCompat.OnRequestPermissionsResultCallback> void onPermissionResult(T host, int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == LocationRequestCode.REQUEST_LOCATION.getCode()) {
            if (!(grantResults.length == 0) && grantResults[0] == 0 && androidx.core.content.ContextCompat.checkSelfPermission((Activity) host, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                CallPermissionHelper.INSTANCE.setPermissionGranted(true);
                return;
            }
            if (!(grantResults.length == 0)) {
                int firstResult = grantResults[0];
            }
        } else if (requestCode != LocationRequestCode.REQUEST_PHONE.getCode()) {
            return;
        } else {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                CallPermissionHelper.INSTANCE.setPermissionGranted(true);
                return;
            }
        }
        CallPermissionHelper.INSTANCE.setPermissionGranted(false);
    }

    public static final boolean isOnMainThread() {
        // A thread without a looper gets null here and so reads as not main.
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    /**
     * The splash screen's name for isOnMainThread.
     */
    public static final boolean isMainThread() {
        return isOnMainThread();
    }

    public static final void runAfterDelay(long delayMillis, final Runnable job) {
        Intrinsics.checkNotNullParameter(job, "job");
        // Each call creates its own Timer, and job runs on that timer's thread, not the main
        // thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                job.run();
            }
        }, delayMillis);
    }
}
