package location;

import androidx.core.app.ActivityCompat;

/**
 * A screen that hands the permission results it receives to LocationUtilsKt.onPermissionResult,
 * which records whether location (or phone) permission was granted.
 */
public interface PermissionResultCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
}
