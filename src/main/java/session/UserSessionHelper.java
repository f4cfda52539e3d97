/*
 * Reads the session for a drawer screen: the user from SharedPreferencesHelper and the address
 * from LoginState.
 */
package session;

import android.content.Context;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.core.LoginState;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * What a drawer screen reads of the session: the signed-in user (with the profile picture) and
 * the address the passenger is at.
 */
public final class UserSessionHelper {
    private final Context context;

    public UserSessionHelper(Context context) {
        this.context = context;
    }

    public BccUserV2 currentUser() {
        // Builds a new helper on each call and caches nothing, so each call sees the stored user
        // as it is now.
        return new SharedPreferencesHelper(context).getCurrentUser();
    }

    public BccAddress currentAddress() {
        // Does not use the context: the address comes from LoginState's static accessor.
        return LoginState.getCurrentAddress();
    }
}
