/*
 * Asks ConnectivityManager for the active network. A missing service and the absence of any active
 * network both give false.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network, as the older screens ask before moving the accessibility
 * focus (CabsBaseActivity.isNetworkAvailable for code that has no activity).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** A network that is still connecting counts as online. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so the manager is checked before use.
        // getActiveNetworkInfo is null when there is no default network.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnectedOrConnecting();
    }
}
