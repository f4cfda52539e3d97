/*
 * Stores a BccUserV2 in the app's preferences: the constructor builds one SharedPreferencesHelper
 * from the context, and saveUser hands each user to its setUserV2.
 */
package a6;

import android.content.Context;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Keeps the signed-in user ApplicationState is given in the app's preferences, where
 * SharedPreferencesHelper.getCurrentUser reads it back.
 */
public final class UserStore {
    private final SharedPreferencesHelper preferences;

    public UserStore(Context context) {
        this.preferences = new SharedPreferencesHelper(context);
    }

    public void saveUser(BccUserV2 user) {
        preferences.setUserV2(user);
    }
}
