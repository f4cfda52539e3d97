/*
 * Deletes the account from the profile screen and checks where the app goes next. The class starts
 * one Backend and points the app at it through AppSettings. The test stores a signed-in user, taps
 * the Delete account row, confirms the password in its dialog, and plays RESULT_OK back into the
 * profile without running DeleteAccountActivity. The profile must then start Splash with two
 * boolean extras set, leave SharedPreferencesHelper signed out and finish itself.
 */
package com.landavo.base.v5.activity.user.update;

import static com.landavo.base.v5.activity.user.update.ScreenNodes.dialogRoot;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.find;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.root;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.runUntil;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.booking.ExtraKeys;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * Leaving the profile screen (UserProfileActivity) after the account was deleted from its Delete
 * account row (tapped with a finger, trips.Finger, on a 1080x1920 screen): back to Splash, signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfileScreenExitsTest {

    /**
     * Shared by every test in the class and closed once after the last one.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the setting before closing the server, so no later class inherits the address of
        // a closed server.
        AppSettings.clear();
        backend.close();
    }

    @Test
    public void aDeletedAccountReturnsToSplashWithTheDeletedMessageAndNoSession() {
        backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(RuntimeEnvironment.getApplication());
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "ann@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Ann";
        // The stored user and the Backend account share the same email and password, so confirming
        // with that password succeeds.
        preferences.saveUser(stored);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        runUntil(() -> find(root(profile), "DELETE_ACCOUNT_BOX") != null);

        tap(profile.getWindow().getDecorView(), find(root(profile), "DELETE_ACCOUNT_BOX"));
        // The row asks for the password first, in a dialog of its own window.
        runUntil(() -> find(dialogRoot(), "AUTH_PASSWORD") != null);
        type(find(dialogRoot(), "AUTH_PASSWORD"), "Secret12!");
        // The tap goes to the latest dialog's window, because the dialog draws apart from the
        // profile.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), find(dialogRoot(), "AUTH_CONFIRM_BOX"));
        // A confirmed password makes the profile start the delete screen for a result, which
        // Robolectric only records.
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toDelete = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(DeleteAccountActivity.class.getName(), toDelete.intent.getComponent().getClassName());
        // DeleteAccountActivity reports a deleted account with RESULT_OK.
        shadowOf(profile).receiveResult(toDelete.intent, Activity.RESULT_OK, null);
        // Splash is started with a plain startActivity, not for a result, so the plain
        // started-activity record is polled.
        runUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);

        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Each extra is read with a default of false, so a missing extra fails the assertion
        // rather than passing.
        assertTrue(next.getBooleanExtra(ExtraKeys.SHOW_ACCOUNT_DELETED_MESSAGE.key, false));
        assertTrue(next.getBooleanExtra(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, false));
        // Read through the same helper the user was saved with, so it reflects what the profile
        // cleared.
        assertTrue(preferences.isSignedOut());
        assertTrue(profile.isFinishing());
    }
}
