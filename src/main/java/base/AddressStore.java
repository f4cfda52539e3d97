/*
 * Adds to SharedPreferencesHelper an in-memory count of network errors. The count starts at zero
 * for each instance and is kept outside the preferences, so it is lost with the instance.
 */
package base;

import android.content.Context;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * The preferences store as the older account screens reach it (their AddressStore field): the
 * signed-in user and the registration state, plus the count of network errors met since the last
 * answer that came through.
 */
public class AddressStore extends SharedPreferencesHelper {

    private int networkErrors;

    public AddressStore(Context context) {
        super(context);
    }

    /** A request of the screen failed for want of a connection. */
    public void onNetworkError() {
        // The count only goes up here; nothing in this class resets it.
        networkErrors++;
    }

    public int getNetworkErrors() {
        return networkErrors;
    }
}
