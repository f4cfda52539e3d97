package com.landavo.base.v5.activity.user.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.ActivityRequestCode;
import app.booking.ExtraKeys;
import stubs.backend.Backend;
import trips.AppSettings;

/** Leaving the profile screen (UserProfileActivity) after the account was deleted: back to Splash, signed out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenExitsTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    @Test
    public void aDeletedAccountReturnsToSplashWithTheDeletedMessageAndNoSession() throws Exception {
        backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "ann@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Ann";
        preferences.saveUser(stored);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // DeleteAccountActivity reports a deleted account with RESULT_OK.
        Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(profile, ActivityRequestCode.DELETE_ACCOUNT.value, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ExtraKeys.SHOW_ACCOUNT_DELETED_MESSAGE.key, false));
        assertTrue(next.getBooleanExtra(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, false));
        assertTrue(preferences.isSignedOut());
        assertTrue(profile.isFinishing());
    }
}
