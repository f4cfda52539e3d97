package com.landavo.base.v5.activity.user.update;

import static com.landavo.base.v5.activity.user.update.ScreenNodes.description;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.find;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.root;
import static com.landavo.base.v5.activity.user.update.ScreenNodes.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;

import com.cabs.R;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The profile's two preferences, each switched on its own screen opened from the profile: the
 * choice is saved at the stand-in as the passenger's preference (keeping the other one), and the
 * profile shows it when the screen closes. Each is tapped with a finger (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class PreferenceScreensTest {

    private static Backend backend;
    private Backend.User ann;

    /**
     * Before the first application is created: the one the JVM starts first builds its network
     * graph in onCreate (the launch initializer), so a later setting would not reach it.
     */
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

    @Before
    public void signIn() {
        ann = backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        BccUserV2 stored = new BccUserV2();
        stored.contactEmail = "ann@example.com";
        stored.password = "Secret12!";
        stored.firstName = "Ann";
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(stored);
    }

    /** Taps the profile row whose spoken description starts with the label, and returns the screen it opened. */
    private static ShadowActivity.IntentForResult openFromProfile(UserProfileActivity profile, String label) {
        runUntil(() -> find(root(profile), label) != null);
        tap(profile.getWindow().getDecorView(), find(root(profile), label));
        runUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(opened);
        return opened;
    }

    /** Switches the preference on and closes the screen once the stand-in has the choice. */
    private static void switchOnAndClose(Activity screen, java.util.function.BooleanSupplier saved) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(screen.getWindow().getDecorView(), find(root(screen), "SUBSIDY_SWITCH"));
        runUntil(saved);
        assertTrue(saved.getAsBoolean());
        tap(screen.getWindow().getDecorView(), find(root(screen), "TOOLBAR_CLOSE_BUTTON"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAssistanceAnimalChoiceIsSavedAndShownOnTheProfile() {
        ann.marketingNotification = true;
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        String label = profile.getString(R.string.preferences_button);
        ShadowActivity.IntentForResult opened = openFromProfile(profile, label);
        assertEquals(AssistanceAnimalActivity.class.getName(), opened.intent.getComponent().getClassName());

        AssistanceAnimalActivity screen = Robolectric.buildActivity(AssistanceAnimalActivity.class, opened.intent).setup().get();
        switchOnAndClose(screen, () -> ann.hasAssistance);
        assertTrue(ann.marketingNotification);

        shadowOf(profile).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        runUntil(() -> description(find(root(profile), label)).endsWith(profile.getString(R.string.btn_yes)));
        assertTrue(description(find(root(profile), label)).endsWith(profile.getString(R.string.btn_yes)));
    }

    @Test
    public void theMarketingOptInIsSavedAndShownOnTheProfile() {
        ann.hasAssistance = true;
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        String label = profile.getString(R.string.marketing_push_notification);
        // Until the stored preferences come back the row shows an opt-in; the passenger taps it once it shows "No".
        runUntil(() -> find(root(profile), label) != null && description(find(root(profile), label)).endsWith(profile.getString(R.string.btn_no)));
        ShadowActivity.IntentForResult opened = openFromProfile(profile, label);
        assertEquals(MarketingNotificationActivity.class.getName(), opened.intent.getComponent().getClassName());

        MarketingNotificationActivity screen = Robolectric.buildActivity(MarketingNotificationActivity.class, opened.intent).setup().get();
        switchOnAndClose(screen, () -> ann.marketingNotification);
        assertTrue(ann.hasAssistance);

        shadowOf(profile).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        runUntil(() -> description(find(root(profile), label)).endsWith(profile.getString(R.string.btn_yes)));
        assertTrue(description(find(root(profile), label)).endsWith(profile.getString(R.string.btn_yes)));
        assertFalse(profile.isFinishing());
    }
}
