package location;

import androidx.core.app.ActivityCompat;

/**
 * A screen that asks for location and passes the answer on (LocationUtilsKt.onPermissionResult).
 */
public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
}
