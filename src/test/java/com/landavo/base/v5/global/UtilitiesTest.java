/*
 * Checks how Utilities.getBccApiHeader fills the API header from what SharedPreferencesHelper
 * stored. With the BCC provider it sends the saved username and password and puts the access token
 * in auth0IdToken. With a social provider it sends the provider's name and its token instead. Each
 * test starts from a new Robolectric application, so no stored value carries over.
 */
package com.landavo.base.v5.global;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.LoginProvider;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headerSignsInWithTheStoredUserAndToken() {
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
        BccUser user = new BccUser();
        user.username = "rider@example.com";
        user.password = "secret";
        preferences.saveUser(user);
        preferences.setAccessToken("id-token");
        preferences.setLoginProvider(LoginProvider.BCC);

        BccApiHeader header = Utilities.getBccApiHeader(context);

        assertEquals("rider@example.com", header.username);
        assertEquals("secret", header.password);
        assertEquals("id-token", header.auth0IdToken);
    }

    @Test
    public void socialSignInSendsTheProviderAndItsTokenInstead() {
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(context);
        preferences.setLoginProvider(LoginProvider.GOOGLE);
        preferences.setSocialToken("google-token");

        BccApiHeader header = Utilities.getBccApiHeader(context);

        // The username is the provider's lower-case name, not a stored user.
        assertEquals("google", header.username);
        assertEquals("google-token", header.password);
    }
}
