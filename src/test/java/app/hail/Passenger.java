/*
 * Registers a user on the test Backend and saves a matching signed-in user in the app's
 * preferences, so that code reading the stored user authenticates against that Backend account.
 */
package app.hail;

import android.content.Context;

import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.robolectric.RuntimeEnvironment;

import app.booking.LoginProvider;
import stubs.backend.Backend;

/**
 * A passenger of the backend stand-in, signed in on the phone: the app's stored user signs its API
 * calls, and both the Retrofit services and the older REST clients reach the stand-in.
 */
public final class Passenger {
    public final Backend.User user;
    public final Context context = RuntimeEnvironment.getApplication();

    private Passenger(Backend.User user) {
        this.user = user;
    }

    public static Passenger signedIn(Backend backend) {
        Backend.User user = backend.addUser("ann@example.com", "secret1", "Ann", "Lee", "0400000000");
        // The base URL property is set here, so signedIn must run before any ApiModule service is
        // built in the test.
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        Passenger passenger = new Passenger(user);
        // Username and password are copied from the Backend user so signed calls match an account
        // the Backend knows; contactName takes only the first name.
        BccUser stored = new BccUser();
        stored.username = user.email;
        stored.password = user.password;
        stored.contactName = user.firstName;
        stored.contactPhone = user.phone;
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(passenger.context);
        // The login provider is set before the user is saved, so the preferences read as a
        // signed-in account.
        preferences.setLoginProvider(LoginProvider.BCC);
        preferences.saveUser(stored);
        return passenger;
    }
}
